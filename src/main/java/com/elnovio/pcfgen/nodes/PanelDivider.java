/*
 * Divider node among panels, with only the base Widget behaviour.
 */
package com.elnovio.pcfgen.nodes;

public class PanelDivider extends Widget {
}
