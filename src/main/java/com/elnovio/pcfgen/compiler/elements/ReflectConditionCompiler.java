/*
 * Compiles a reflect condition node into a reflect condition element config. It adds the value
 * attribute after the base fields, under an explicitly named field.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ReflectConditionNode;
import com.elnovio.pcfgen.nodes.ReflectCondition;

public class ReflectConditionCompiler extends PCFNodeCompiler<ReflectCondition> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as ReflectConditionElementConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.reflect.ReflectConditionElementConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as ReflectConditionElement
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.reflect.ReflectConditionElement";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // The second argument names the target field, so the value attribute lands in
    // _valueExpression.
    compile(ReflectConditionNode.VALUE, "_valueExpression");
  }
}
