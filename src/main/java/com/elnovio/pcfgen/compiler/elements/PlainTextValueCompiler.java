/*
 * Compiles plain text values as text values with their own widget classes, adding an
 * action-enabled flag and an empty label after the inherited fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PlainTextValue;

public class PlainTextValueCompiler extends TextValueCompiler<PlainTextValue> {
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.PlainTextValueWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.pl.web.value.PlainTextValueWidget";
  }

  protected void addFields() {
    super.addFields();
    compile(PlainTextValue.ACTION_ENABLED);
    compile(PlainTextValue.EMPTY_LABEL);
  }
}
