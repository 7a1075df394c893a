/*
 * Boolean value widget that reports a checkbox smoke-test class name instead of the inherited one;
 * both constructors delegate to the parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class BooleanCheckboxValue extends BooleanValue {

  public BooleanCheckboxValue(){
  }

  public BooleanCheckboxValue( PCFNode implicitParent ) {
    super(implicitParent);
  }
  
  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.CheckboxValueElement";
  }
}
