/*
 * A menu item iterator variant that adds nothing to its parent.
 */
package com.elnovio.pcfgen.nodes;

public class CheckedValuesMenuItemIterator extends MenuItemIterator {
}
