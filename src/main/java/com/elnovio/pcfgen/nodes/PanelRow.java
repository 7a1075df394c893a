/*
 * Panel definition for rows, adding nothing to AbstractPanelDef.
 */
package com.elnovio.pcfgen.nodes;

public class PanelRow extends AbstractPanelDef {
}
