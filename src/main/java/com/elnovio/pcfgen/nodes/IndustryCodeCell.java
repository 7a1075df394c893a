/*
 * A cell whose value widget is a picker value tied to the image button id SelectIndustryCode.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class IndustryCodeCell extends Cell {
  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    BasePickerValue value = new BasePickerValue();
    value.setImageButtonId("SelectIndustryCode");
    return value;
  }
}
