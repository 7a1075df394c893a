/*
 * Iterator for menu items that adds nothing to the base Iterator.
 */
package com.elnovio.pcfgen.nodes;

public class MenuItemIterator extends Iterator {
}
