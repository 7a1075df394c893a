/*
 * Value widget for date input that, during implicit widget creation, upper-cases any date or time
 * format pattern the user gave, and names the smoke-test superclass used for generated test code.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.DateInputNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class DateValue extends ValueWidget {
  public DateValue() {
  }

  public DateValue(PCFNode implicitParent) {
    super(implicitParent);
  }

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);

    // convert pattern specified by the user to upper case
    if(hasAttribute(DateInputNode.DATE_FORMAT)) {
      // Only a format that is already present is rewritten, e.g. "dd/MM/yyyy" becomes
      // "DD/MM/YYYY"; an absent format stays unset.
      setAttribute(DateInputNode.DATE_FORMAT, getAttribute(DateInputNode.DATE_FORMAT).toUpperCase());
    }
    if(hasAttribute(DateInputNode.TIME_FORMAT)) {
      setAttribute(DateInputNode.TIME_FORMAT, getAttribute(DateInputNode.TIME_FORMAT).toUpperCase());
    }

  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.DateElement";
  }
}
