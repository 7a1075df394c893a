/*
 * MenuItemIterator subtype for tile actions, with no added behaviour.
 */
package com.elnovio.pcfgen.nodes;

public class TileActionIterator extends MenuItemIterator
{
}
