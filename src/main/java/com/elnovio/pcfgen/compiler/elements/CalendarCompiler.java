/*
 * Compiles calendar nodes as action widgets that also carry the calendar's source and context
 * attributes, set after the inherited fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.CalendarNode;
import com.elnovio.pcfgen.nodes.Calendar;

public class CalendarCompiler
    extends ActionWidgetCompiler<Calendar>
{
  protected String getConfigClass()
  {
    return "com.elnovio.cc.web.calendar.CalendarWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.cc.web.calendar.CalendarWidget";
  }

  protected void addFields()
  {
    super.addFields();
    // Source then context, each passed to compile by its schema key, with nothing checked in
    // between.
    compile( CalendarNode.CALENDAR_SOURCE );
    compile( CalendarNode.CONTEXT );
  }
}
