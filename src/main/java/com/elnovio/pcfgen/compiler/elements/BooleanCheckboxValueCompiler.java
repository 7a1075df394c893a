/*
 * Compiles checkbox boolean values into checkbox widgets, adding the checkbox value label after
 * the inherited boolean fields, labels and icons.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.CheckBoxInputNode;
import com.elnovio.pcfgen.nodes.BooleanCheckboxValue;

public class BooleanCheckboxValueCompiler<T extends BooleanCheckboxValue> extends BooleanValueCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.BooleanCheckboxValueWidgetConfig";
  }


  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.BooleanCheckboxValueWidget";
  }


  @Override
  protected void addFields()
  {
    super.addFields();

    // The value label comes from the checkbox input schema.
    compile(CheckBoxInputNode.VALUE_LABEL);
  }
}
