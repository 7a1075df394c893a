/*
 * Variable node that, during implicit widget creation, copies its LOCATION_PARAM into the variable
 * NAME and its DEFAULT_VALUE into INITIAL_VALUE.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ExitPointParameterNode;
import com.elnovio.pcf.schema.pl.elements.VariableNode;
import com.elnovio.pcfgen.IPCFNodeMap;

public class ExitPointParameter extends Variable {
  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    this.setAttribute(VariableNode.NAME, this.getAttribute(ExitPointParameterNode.LOCATION_PARAM));
    this.setAttribute(VariableNode.INITIAL_VALUE, this.getAttribute(ExitPointParameterNode.DEFAULT_VALUE));
    // Records DEFAULT_VALUE as the origin of INITIAL_VALUE; NAME gets no such record.
    this.setSourceAttributeName(VariableNode.INITIAL_VALUE, ExitPointParameterNode.DEFAULT_VALUE);
  }
}
