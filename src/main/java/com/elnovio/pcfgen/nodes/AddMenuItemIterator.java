/*
 * A MenuItemIterator subtype that adds no fields or behavior.
 */
package com.elnovio.pcfgen.nodes;

public class AddMenuItemIterator extends MenuItemIterator {
}
