/*
 * Panel definition for tree views that adds nothing to AbstractPanelDef.
 */
package com.elnovio.pcfgen.nodes;

public class TreeViewPanel extends AbstractPanelDef {
}
