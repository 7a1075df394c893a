/*
 * Compiles range value nodes into a range value widget config. It names the config and element
 * classes. After the inherited value-widget fields it adds the range-specific attributes: filter,
 * multi-select, new label and value, none-selected label, row count, option icons, shuttle list
 * and stacked layout. The class is generic over RangeValue, so subtypes of that node go through
 * the same field list.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.RangeInputNode;
import com.elnovio.pcf.schema.pl.elements.StackedAttributes;
import com.elnovio.pcf.schema.pl.elements.ValueGroupAttributes;
import com.elnovio.pcfgen.nodes.RangeValue;

public class RangeValueCompiler<T extends RangeValue> extends ValueWidgetCompiler<T> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as RangeValueWidgetConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.RangeValueWidgetConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as RangeValueWidget
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.RangeValueWidget";
  }

  /**
   * @gw.biz.annotation.context.object configs._aConfig as RangeValueWidgetConfig
   */
  @Override
  protected void addFields() {
    // Inherited fields are compiled first. The attributes below come from three schema holders:
    // RangeInputNode for the range settings, ValueGroupAttributes for the four option icon
    // settings, and StackedAttributes for the stacked flag.
    super.addFields();
    compile(RangeInputNode.FILTER);
    compile(RangeInputNode.MULTI_SELECT);
    compile(RangeInputNode.NEW_LABEL);
    compile(RangeInputNode.NEW_VALUE);
    compile(RangeInputNode.NONE_SELECTED_LABEL);
    compile(RangeInputNode.NUM_ROWS);
    compile(ValueGroupAttributes.OPTION_ICON);
    compile(ValueGroupAttributes.OPTION_ICON_COLOR);
    compile(ValueGroupAttributes.OPTION_ICON_TYPE);
    compile(ValueGroupAttributes.OPTION_ICON_ALT_TEXT);
    compile(RangeInputNode.SHUTTLE_LIST);
    compile(StackedAttributes.STACKED);
  }
}
