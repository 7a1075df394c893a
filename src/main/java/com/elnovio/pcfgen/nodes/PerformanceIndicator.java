/*
 * Widget for performance indicators that exposes its value type, percentage format and maximum
 * label width as attribute strings. It adds a badge through Badge.createBadgeFor during implicit
 * widget creation, reports itself testable and names its smoke-test base class.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.PerformanceIndicatorNode;
import com.elnovio.pcfgen.IPCFNodeMap;

public class PerformanceIndicator extends Widget {

  public String getValueType() {
    return getAttribute(PerformanceIndicatorNode.VALUE_TYPE);
  }

  public String getPercentageFormat() {
    return getAttribute(PerformanceIndicatorNode.PERCENTAGE_FORMAT);
  }

  public String getMaxLabelWidth() {
    return getAttribute(PerformanceIndicatorNode.MAX_LABEL_WIDTH);
  }

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    Badge.createBadgeFor(this);
  }

  @Override
  public boolean isTestable() {
    return true;
  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.PerformanceIndicatorElement";
  }
}
