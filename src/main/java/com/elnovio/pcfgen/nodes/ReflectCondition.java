/*
 * Models one condition under a reflect element, together with the value expression to use when
 * that condition holds.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ReflectConditionNode;
import com.elnovio.pcfgen.PCFNode;

public class ReflectCondition extends PCFNode {
  public String getConditionExpression() {
    return getAttribute(ReflectConditionNode.CONDITION);
  }

  public String getValueExpression() {
    return getAttribute(ReflectConditionNode.VALUE);
  }
}
