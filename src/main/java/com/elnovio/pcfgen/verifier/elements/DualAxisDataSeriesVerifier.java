/*
 * Checks a dual-axis data series after the base node checks. It reports an error when the chart
 * panel that directly holds it is a pie or donut chart, and another error when only one of its
 * fill and stroke colours is given.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.ChartType;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.ChartPanel;
import com.elnovio.pcfgen.nodes.DualAxisDataSeries;

public class DualAxisDataSeriesVerifier extends PCFNodeVerifier<DualAxisDataSeries> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyChartTypeIsValid();
    verifyBothColorSet();
  }

  private void verifyChartTypeIsValid() {
    ChartType type = getChartType();
    if (type == ChartType.Pie || type == ChartType.Donut) {
      _results.addError(_element,
          "Java.Web.PCFVerification.ChartPanel.PieMayNotSpecifySecondaryAxis");
    }
  }

  private ChartType getChartType() {
    PCFNode parent = _element.getParent();
    // The chart type is read only from a direct ChartPanel parent. Any other parent yields null,
    // which passes the pie and donut check.
    return parent instanceof ChartPanel ? ((ChartPanel) parent).getType() : null;
  }

  private void verifyBothColorSet() {
    // Empty strings count as unset. An error is added exactly when one colour is set and the other
    // is not; both set or both unset passes.
    if (Strings.isNullOrEmpty(_element.getFillColor())) {
      if (!Strings.isNullOrEmpty(_element.getStrokeColor())) {
        _results.addError(_element,
            "Java.Web.PCFVerification.DualAxisDataSeriesElement.MustHaveBothColors");
      }
    } else if (Strings.isNullOrEmpty(_element.getStrokeColor())
        && !Strings.isNullOrEmpty(_element.getFillColor())) {
      _results.addError(_element,
          "Java.Web.PCFVerification.DualAxisDataSeriesElement.MustHaveBothColors");
    }
  }
}
