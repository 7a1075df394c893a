/*
 * A boolean checkbox value for input groups that adds a setter for the always-show-checkbox
 * attribute, which InputGroup fills from its own attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.InputGroupNode;
import com.elnovio.pcfgen.PCFNode;

public class InputGroupCheckboxValue extends BooleanCheckboxValue {

    public InputGroupCheckboxValue() {
      super();
    }

    public InputGroupCheckboxValue(PCFNode implicitParent) {
      super(implicitParent);
    }

    public void setAlwaysShowCheckbox(String val) {
      setAttribute(InputGroupNode.ALWAYS_SHOW_CHECKBOX, val);
    }
  }
