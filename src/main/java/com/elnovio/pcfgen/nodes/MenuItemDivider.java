/*
 * Divider node in a menu, with only the base Widget behaviour.
 */
package com.elnovio.pcfgen.nodes;

public class MenuItemDivider extends Widget {
}
