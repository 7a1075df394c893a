/*
 * Models a range input's value widget. It fills in default new and none-selected labels, both when
 * it is constructed and again after its implicit widgets are created. It chooses smoke-test
 * element type names from whether it renders as checkboxes or as a multi-select. When initialized
 * from another range value, it also copies the filter and multi-select settings.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.RangeInputNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class RangeValue extends ValueWidget {
  /**
   * These three constants are the container types returned by getSmokeTestSuperClass, and the
   * three option types below pair with them.
   */
  public static final String SMOKETEST_SELECT_BASE_TYPE = "gw.smoketest.platform.web.SelectElement";
  public static final String SMOKETEST_CHECKBOX_GROUP_TYPE = "gw.smoketest.platform.web.CheckboxGroupElement<gw.smoketest.platform.web.CheckboxOptionElement>";
  public static final String SMOKETEST_MULTI_SELECT_BASE_TYPE = "gw.smoketest.platform.web.MultiSelectElement";
  public static final String SMOKETEST_OPTION_BASE_TYPE = "gw.smoketest.platform.web.OptionElement";

  public static final String SMOKETEST_OPTION_FOR_MULTI_BASE_TYPE = "gw.smoketest.platform.web.OptionElementForMulti";
  public static final String SMOKETEST_CHECKBOX_OPTION_BASE_TYPE = "gw.smoketest.platform.web.CheckboxOptionElement";

  public RangeValue() {
    init();
  }

  public RangeValue(PCFNode implicitParent) {
    super(implicitParent);
    init();
  }

  private void init() {
    // This runs from both constructors and again after the base class has created its implicit
    // widgets, so the two defaults are reapplied at that point.
    setDefaultValueIfNullOrEmpty(RangeInputNode.NEW_LABEL);
    setDefaultValueIfNullOrEmpty(RangeInputNode.NONE_SELECTED_LABEL);
  }

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    init();
  }

  @Override
  public String getSmokeTestSuperClass() {
    // Checkboxes take priority over multi-select, and multi-select over single select. Because
    // isCheckboxes returns false here, the checkbox type is only reached through a subclass that
    // overrides it.
    return isCheckboxes() ? SMOKETEST_CHECKBOX_GROUP_TYPE
      : isMultiSelect() ? SMOKETEST_MULTI_SELECT_BASE_TYPE
      : SMOKETEST_SELECT_BASE_TYPE;
  }

  public String getOptionTypeForSmokeTest() {
    // The order of tests is the same as in getSmokeTestSuperClass, so the option type always
    // matches the container type chosen there.
    return isCheckboxes() ? SMOKETEST_CHECKBOX_OPTION_BASE_TYPE
      : isMultiSelect() ? SMOKETEST_OPTION_FOR_MULTI_BASE_TYPE
      : SMOKETEST_OPTION_BASE_TYPE;
  }

  public boolean isCheckboxes() {
    return false;
  }

  @Override
  public void initFromOtherElement(PCFNode otherConfig) {
    super.initFromOtherElement(otherConfig);
    // Filter and multi-select are copied only from another RangeValue; any other source gets only
    // the base class copying.
    if (otherConfig instanceof RangeValue) {
      copyAttributeFrom(otherConfig, RangeInputNode.FILTER);
      copyAttributeFrom(otherConfig, RangeInputNode.MULTI_SELECT);
    }
  }

  public int getNumRows() {
    Integer numRows = getIntegerAttribute(RangeInputNode.NUM_ROWS);
    // A missing numRows attribute reads as 0.
    return numRows == null ? 0 : numRows;
  }

  public boolean isMultiSelect() {
    // Checkbox groups count as multi-select whatever the multiSelect attribute says.
    return isCheckboxes() || getBooleanAttribute(RangeInputNode.MULTI_SELECT);
  }

  public boolean isShuttleList() {
    return getBooleanAttribute(RangeInputNode.SHUTTLE_LIST);
  }

  public void setNoneSelectedLabel(String noneSelectedLabel) {
    setAttribute(RangeInputNode.NONE_SELECTED_LABEL, noneSelectedLabel);
  }
}
