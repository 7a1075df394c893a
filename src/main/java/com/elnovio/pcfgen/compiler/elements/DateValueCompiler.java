/*
 * Compiles a date value widget: the inherited value widget fields, then the date format and time
 * format attributes as declared for date inputs.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.DateInputNode;
import com.elnovio.pcfgen.nodes.DateValue;

public class DateValueCompiler
    extends ValueWidgetCompiler<DateValue>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.DateValueWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.DateValueWidget";
  }

  protected void addFields()
  {
    super.addFields();
    compile( DateInputNode.DATE_FORMAT );
    compile( DateInputNode.TIME_FORMAT );
  }
}
