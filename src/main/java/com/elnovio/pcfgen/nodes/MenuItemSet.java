/*
 * Section type that groups menu items and is the reference type of MenuItemSetRef.
 */
package com.elnovio.pcfgen.nodes;

public class MenuItemSet extends Section {

}
