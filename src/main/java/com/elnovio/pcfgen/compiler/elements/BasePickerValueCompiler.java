/*
 * Compiles picker values as text values, adding the clear and free-input switches and the image
 * button id, and swapping in the picker's own on-pick and conversion-expression declarations
 * through the inherited hooks.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.BasePickerValueAttributes;
import com.elnovio.pcf.schema.pl.elements.PickerInputNode;
import com.elnovio.pcfgen.nodes.BasePickerValue;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class BasePickerValueCompiler<T extends BasePickerValue> extends TextValueCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.BasePickerValueWidgetConfig";
  }


  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.BasePickerValueWidget";
  }


  @Override
  protected void addFields()
  {
    super.addFields();

    compile(PickerInputNode.CLEAR_ENABLED);
    compile(PickerInputNode.FREE_INPUT_ENABLED);
    // $$IMAGE_BUTTON_ID is declared on the BasePickerValue node class, not in the picker input
    // schema.
    compile(BasePickerValue.$$IMAGE_BUTTON_ID);
  }


  /**
   * Replaces the inherited on-pick declaration with the picker value one.
   */
  @Override
  protected XmlAttributeDeclaration<String> onPickAttribute()
  {
    return BasePickerValueAttributes.ON_PICK;
  }


  @Override
  protected XmlAttributeDeclaration<String> conversionExpressionAttribute()
  {
    return BasePickerValueAttributes.CONVERSION_EXPRESSION;
  }
}
