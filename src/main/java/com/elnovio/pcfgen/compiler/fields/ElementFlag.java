/*
 * Flags for PCF elements, each owning one bit of an int mask; bit() is 1 shifted left by the
 * flag's order.
 */
package com.elnovio.pcfgen.compiler.fields;

public enum ElementFlag {
  BUILT_FROM_XML(0),
  ON_PRECOMPILE_CALLED(1),
  VALIDATE_SUFFIX(2),
  HAS_IMPLICIT_ID(3),
  HIDE_IF_READ_ONLY (4),
  HIDE_IF_EDITABLE (5),
  DEFAULT(6),
  RETAIN_SCROLL_POSITION(7),
  RECALCULATE_ARG_ON_REFRESH(8),
  SUB_MENU_ON_DEMAND(9),
  POST_CHANGE_ON_ENTER(10),
  HIDE_CHILDREN_IF_READ_ONLY(11),
  ALWAYS_EDITABLE(12),
  FLATTEN(13);
  
  private int _bit;
  
  ElementFlag(int order) {
    // Orders 0 to 13 give bits 1 to 8192 with no overlap.
    _bit = 1 << order;
  }
  
  public int bit() {
    return _bit;
  }
}
