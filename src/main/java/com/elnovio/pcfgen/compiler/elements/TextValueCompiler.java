/*
 * Compiles text value widgets and is generic so that the text-area value compiler can extend it.
 * After the inherited value fields, it compiles the autocomplete settings, the input restriction,
 * mask and length limits, and a regex. It borrows the entries and rows attributes from the
 * text-cell and text-area-input schemas.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.TextAreaInputNode;
import com.elnovio.pcf.schema.pl.elements.TextCellNode;
import com.elnovio.pcf.schema.pl.elements.TextWidgetAttributes;
import com.elnovio.pcfgen.nodes.TextValue;

import java.util.Arrays;

public class TextValueCompiler<T extends TextValue> extends ValueWidgetCompiler<T>
{
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.TextValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.TextValueWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(TextWidgetAttributes.AUTO_COMPLETE);
    compileAutoCompleteArgIds();
    // This overload names the target config field explicitly as _autocompleteChars.
    compile(TextWidgetAttributes.AUTO_COMPLETE_TRIGGER_CHARS, "_autocompleteChars");
    compile(TextWidgetAttributes.USER_INPUT_RESTRICTION);
    compile(TextWidgetAttributes.ENABLE_AUTO_COMPLETE_MARKUP);
    compile(TextWidgetAttributes.INPUT_MASK);
    compile(TextWidgetAttributes.MAX_CHARS);
    compile(TextCellNode.NUM_ENTRIES);
    compile(TextAreaInputNode.NUM_ROWS);
    compile(TextWidgetAttributes.REGEX);
  }

  private void compileAutoCompleteArgIds() {
    // A null array leaves the field unset; otherwise the ids are stored as a fixed-size list
    // backed by the array.
    String[] argIds = _source.getAutoCompleteArgs();
    if (argIds != null) {
      _configNode.setFieldValue("_autoCompleteArgIds", Arrays.asList(argIds));
    }
  }
}
