/*
 * Reference node whose declared reference type is MenuItemSet.
 */
package com.elnovio.pcfgen.nodes;

public class MenuItemSetRef extends AbstractRef {
  public Class<? extends Section> getReferenceType() {
    return MenuItemSet.class;
  }
}
