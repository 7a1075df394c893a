/*
 * Checks a chart panel's configuration and records errors and warnings against the element in
 * _results. verifySelf runs the inherited checks and then picks rules by chart type. Pie and Donut
 * charts get the round-chart rules. Every other set type gets the axis and series-shape rules.
 * With no type, both sets of rules are skipped. In every case the chart must still have at least
 * one data series or a dual-axis series. verifySize separately validates the six sizing attributes
 * and how each fixed width or height pairs with its expression form.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.ChartPanelNode;
import com.elnovio.pcf.schema.pl.elements.ChartType;
import com.elnovio.pcf.schema.pl.elements.SizingAttributesHelper;
import com.elnovio.pcfgen.nodes.ChartAxis;
import com.elnovio.pcfgen.nodes.ChartPanel;
import com.elnovio.pcfgen.nodes.DataSeries;
import com.elnovio.pcfgen.nodes.DualAxisDataSeries;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.List;

public class ChartPanelVerifier<T extends ChartPanel> extends AbstractPanelDefVerifier<T>
{
  private static final String ID_SUFFIX = "Chart";

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyIdSuffix("ChartPanel");

    // These are read once and shared by both type branches and by the final presence check.
    List<DataSeries> dataSeries = _element.getSeries();
    DualAxisDataSeries secondaryAxis = _element.getDualAxisDataSeries();

    ChartType type = _element.getType();
    // A missing type skips only the type-dependent checks; the presence check below still runs.
    if (type != null) {
      ChartAxis domainAxis = _element.getDomainAxis();
      ChartAxis rangeAxis = _element.getRangeAxis();

      if (type == ChartType.Pie || type == ChartType.Donut) {
        verifyPieChart(domainAxis, rangeAxis, dataSeries);
      } else {
        verifyNonPieChart(type, domainAxis, rangeAxis, secondaryAxis, dataSeries);
      }
    }
    verifyHasDataSeries(secondaryAxis, dataSeries);
  }

  @Override
  protected String getIdSuffix() {
    return ID_SUFFIX;
  }

  /**
   * Returns true here, so the size checks always run; a subclass can override it to return false
   * and skip verifySize's checks.
   */
  protected boolean requiresSizing() {
    return true;
  }

  @Override
  protected void verifySize() {
    if (requiresSizing()) {
      // The raw attribute value, which may be null when unset, is handed straight to
      // SizingAttributesHelper.isValidSizingValue.
      verifySizeProperty(ChartPanelNode.WIDTH);
      verifySizeProperty(ChartPanelNode.HEIGHT);
      verifySizeProperty(ChartPanelNode.MAX_WIDTH);
      verifySizeProperty(ChartPanelNode.MAX_HEIGHT);
      verifySizeProperty(ChartPanelNode.MIN_WIDTH);
      verifySizeProperty(ChartPanelNode.MIN_HEIGHT);

      String width = _element.getAttribute(ChartPanelNode.WIDTH);
      String height = _element.getAttribute(ChartPanelNode.HEIGHT);
      String expressionWidth = _element.getAttribute(ChartPanelNode.EXPRESSION_WIDTH);
      String expressionHeight = _element.getAttribute(ChartPanelNode.EXPRESSION_HEIGHT);

      // Exactly one of width and expression width must be set. Both set gives an Overloaded error,
      // neither gives a MustBeSet error, and expression alone gives only a deprecation warning.
      // For example, width 400 with no expression width passes silently.
      if (width != null && expressionWidth != null) {
        _results.addError(_element, "Java.Web.PCFVerification.ChartPanel.ChartSizingPropertyOverloaded", ChartPanelNode.WIDTH.getAttributeName(), ChartPanelNode.EXPRESSION_WIDTH.getAttributeName());
      } else if (width == null && expressionWidth == null) {
        _results.addError(_element, "Java.Web.PCFVerification.ChartPanel.ChartSizingPropertyMustBeSet", ChartPanelNode.WIDTH.getAttributeName(), ChartPanelNode.EXPRESSION_WIDTH.getAttributeName());
      } else if (expressionWidth != null) {
        _results.addWarning(_element, "Java.Web.PCFVerification.ChartPanel.ChartSizingExpressionPropertyWillBeDeprecated", ChartPanelNode.EXPRESSION_WIDTH.getAttributeName(), ChartPanelNode.WIDTH.getAttributeName());
      }

      // Height follows the same rule on its own, so this block and the width block can add at most
      // one error each.
      if (height != null && expressionHeight != null) {
        _results.addError(_element, "Java.Web.PCFVerification.ChartPanel.ChartSizingPropertyOverloaded", ChartPanelNode.HEIGHT.getAttributeName(), ChartPanelNode.EXPRESSION_HEIGHT.getAttributeName());
      } else if (height == null && expressionHeight == null) {
        _results.addError(_element, "Java.Web.PCFVerification.ChartPanel.ChartSizingPropertyMustBeSet", ChartPanelNode.HEIGHT.getAttributeName(), ChartPanelNode.EXPRESSION_HEIGHT.getAttributeName());
      } else if (expressionHeight != null) {
        _results.addWarning(_element, "Java.Web.PCFVerification.ChartPanel.ChartSizingExpressionPropertyWillBeDeprecated", ChartPanelNode.EXPRESSION_HEIGHT.getAttributeName(), ChartPanelNode.HEIGHT.getAttributeName());
      }
    }
  }

  private void verifySizeProperty(XmlAttributeDeclaration<String> attribute) {
    if (!SizingAttributesHelper.isValidSizingValue(_element.getAttribute(attribute))) {
      _results.addError(_element, "Java.Web.PCFVerification.Base.IllegalSizingValue", attribute.getAttributeName());
    }
  }

  private void verifyNonPieChart(ChartType type, ChartAxis domainAxis, ChartAxis rangeAxis, DualAxisDataSeries secondaryAxis, List<DataSeries> dataSeries) {
    // Non-round charts need both axes. If either is missing, only this error is added and the
    // series-shape checks are skipped, so fixing the axes can bring out new series errors.
    if (domainAxis == null || rangeAxis == null) {
      _results.addError(_element, "Java.Web.PCFVerification.CellWidget.DomainAxisMustBeSpecified");
    } else {
      verifyDataSeriesMatchDomainAxis(domainAxis, secondaryAxis, dataSeries);
    }
  }

  private boolean isCategoricalChart() {
    ChartType chartType = _element.getType();
    // Every type except TimeSeries and XYLine counts as categorical. The type is read again from
    // the element rather than passed in.
    return chartType != ChartType.TimeSeries && chartType != ChartType.XYLine;
  }

  private void verifyDataSeriesMatchDomainAxis(ChartAxis domainAxis, DualAxisDataSeries secondaryAxis, List<DataSeries> dataSeries) {
    // Every series, plus the optional dual-axis series, gets the same shape check, and each can
    // add two errors.
    for (DataSeries series : dataSeries) {
      verifyDataSeriesTypeMatchesChartType(series.getCategoryLabel(), series.getXValue());
    }
    if (secondaryAxis != null) {
      verifyDataSeriesTypeMatchesChartType(secondaryAxis.getCategoryLabel(), secondaryAxis.getXValue());
    }
  }

  private void verifyDataSeriesTypeMatchesChartType(String categoryLabel, String xValue) {
    // Categorical charts need a category label and forbid an x value; continuous charts need the
    // reverse. For example, a TimeSeries series with a category label and no x value gets both
    // continuous-chart errors.
    if (isCategoricalChart()) {
      if (categoryLabel == null) {
        _results.addError(_element, "Java.Web.PCFVerification.ChartPanel.DataSeriesInCatChartMustHaveCatLabel");
      }
      if (xValue != null) {
        _results.addError(_element, "Java.Web.PCFVerification.ChartPanel.DataSeriesInCatChartMustNotHaveXValue");
      }
    } else {
      if (categoryLabel != null) {
        _results.addError(_element, "Java.Web.PCFVerification.ChartPanel.DataSeriesInContChartMustNotHaveCatLabel");
      }
      if (xValue == null) {
        _results.addError(_element, "Java.Web.PCFVerification.ChartPanel.DataSeriesInContChartMustHaveXValue");
      }
    }
  }

  private void verifyPieChart(ChartAxis domainAxis, ChartAxis rangeAxis, List<DataSeries> dataSeries) {
    for (DataSeries ds : dataSeries) {
      if (ds.getCategoryLabel() == null) {
        _results.addError(_element, "Java.Web.PCFVerification.ChartPanel.DataSeriesInRoundChartMustHaveCatLabel");
      }
      // A label counts as unset when it is null, a pair of double quotes, or the word null; any
      // other label draws a warning on the LABEL attribute.
      if (ds.getLabel() != null && !ds.getLabel().equals("\"\"") && !ds.getLabel().equals("null")) {
        _results.addWarning(_element, ChartPanelNode.LABEL, "Java.Web.PCFVerification.ChartPanel.DataSeriesInRoundChartIgnoresLabel");
      }
    }

    if (rangeAxis != null) {
      _results.addError(_element, "Java.Web.PCFVerification.ChartPanel.PieMayNotSpecifyRangeAxis");
    }
    if (domainAxis != null) {
      _results.addError(_element, "Java.Web.PCFVerification.ChartPanel.PieMayNotSpecifyDomainAxis");
    }
    // Only the plain series list is counted here; a dual-axis series is not checked for round
    // charts.
    if (dataSeries.size() > 1) {
      _results.addError(_element, "Java.Web.PCFVerification.ChartPanel.PieMayNotSpecifyMultipleDataSeries");
    }
  }

  private void verifyHasDataSeries(DualAxisDataSeries secondaryAxis, List<DataSeries> dataSeries) {
    // An empty series list passes when a dual-axis series is present.
    if (dataSeries.isEmpty() && secondaryAxis == null) {
      _results.addError(_element, "Java.Web.PCFVerification.CellWidget.ChartMustSpecifyOneDataSeries");
    }
  }
}
