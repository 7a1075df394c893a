/*
 * String-typed value widget, set up the same way by either constructor.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

import java.util.Optional;

public class ButtonValue extends ValueWidget {
  public ButtonValue() {
    init();
  }

  public ButtonValue(PCFNode implicitParent) {
    super(implicitParent);
    init();
  }

  private void init() {
    setValueType("java.lang.String");
  }
  
  /**
   * Returns empty unconditionally, so this widget never gets a menu child.
   */
  @Override
  protected Optional<ActionWidget> createMenuChild() {
    return Optional.empty();
  }
}
