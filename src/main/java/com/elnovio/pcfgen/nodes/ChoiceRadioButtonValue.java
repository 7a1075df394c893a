/*
 * A radio button value that serves as the button of a choice; it adds nothing beyond its
 * constructors.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class ChoiceRadioButtonValue extends RadioButtonValue {
  public ChoiceRadioButtonValue() {
  }

  public ChoiceRadioButtonValue(PCFNode implicitParent) {
    super(implicitParent);
  }
}
