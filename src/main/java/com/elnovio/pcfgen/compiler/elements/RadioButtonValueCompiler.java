/*
 * Builds the radio-button value widget on top of the value-widget compilation. It supplies its
 * config and element class names, adds the radio button group attribute after the inherited
 * fields, and opts out of the default setter.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.RadioButtonCellNode;
import com.elnovio.pcfgen.nodes.RadioButtonValue;

public class RadioButtonValueCompiler<T extends RadioButtonValue> extends ValueWidgetCompiler<T> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.RadioButtonValueWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as RadioButtonValueWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.RadioButtonValueWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(RadioButtonCellNode.RADIO_BUTTON_GROUP);
  }

  /**
   * Returns false for every result type, so the resultType argument is never consulted.
   */
  @Override
  protected boolean shouldSetDefaultSetter(String resultType) {
    return false;
  }
}
