/*
 * Panel definition for sets, adding nothing to AbstractPanelDef.
 */
package com.elnovio.pcfgen.nodes;

public class PanelSet extends AbstractPanelDef {
}
