/*
 * Compiles a date criterion choice value with the inherited value widget fields, naming only its
 * own config and element classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.DateCriterionChoiceValue;

public class DateCriterionChoiceValueCompiler
    extends ValueWidgetCompiler<DateCriterionChoiceValue>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.DateCriterionChoiceValueWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.DateCriterionChoiceValueWidget";
  }
}
