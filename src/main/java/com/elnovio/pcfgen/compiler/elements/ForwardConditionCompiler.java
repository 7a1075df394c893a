/*
 * Compiles a forward condition directly on the base node compiler, adding its action and condition
 * attributes after the inherited fields and naming the condition element and its config class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ForwardConditionNode;
import com.elnovio.pcfgen.nodes.ForwardCondition;

/**
 * Compiler for forward conditions
 */
public class ForwardConditionCompiler extends PCFNodeCompiler<ForwardCondition> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.ForwardConditionElementConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.ForwardConditionElement";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(ForwardConditionNode.ACTION);
    compile(ForwardConditionNode.CONDITION);
  }
}
