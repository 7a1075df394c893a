/*
 * Compiles a wizard next condition element by taking the base node fields and then adding the
 * condition expression and its destination.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.NextConditionNode;
import com.elnovio.pcfgen.nodes.NextCondition;

public class NextConditionCompiler extends PCFNodeCompiler<NextCondition> {
  
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.wizard.NextConditionElementConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.wizard.NextConditionElement";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // The condition and destination are compiled as a pair after the base fields; a next condition
    // has no further attributes here.
    compile(NextConditionNode.CONDITION);
    compile(NextConditionNode.DESTINATION);
  }
}
