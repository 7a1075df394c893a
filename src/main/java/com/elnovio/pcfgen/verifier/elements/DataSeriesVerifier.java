/*
 * Verifies a chart data series. A label is required unless the series sits in a Pie or Donut
 * chart. Fill and stroke colors must be set together or not at all.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.ChartType;
import com.elnovio.pcfgen.nodes.ChartPanel;
import com.elnovio.pcfgen.nodes.DataSeries;

public class DataSeriesVerifier extends PCFNodeVerifier<DataSeries>
{
  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyLabelIsNonNull();
    verifyDataValuesIsListType();
    verifyBothColorSet();
  }

  private void verifyLabelIsNonNull() {
    if (_element.getLabel() == null) {
      // A missing label is an error only outside round charts, which are found through the nearest
      // ChartPanel ancestor.
      if( !belongsToRoundChart() ) {
        _results.addError( _element, "Java.Web.PCFVerification.DataSeriesElement.MustHaveNonEmptyLabel" );
      }
    }
  }

  private void verifyBothColorSet() {
    // Null and empty both count as unset. Exactly one set color gives MustHaveBothColors; none or
    // both pass.
    if (Strings.isNullOrEmpty(_element.getFillColor())) {
      if (!Strings.isNullOrEmpty(_element.getStrokeColor())) {
        _results.addError(_element, "Java.Web.PCFVerification.DataSeriesElement.MustHaveBothColors");
      }
    } else {
      if (Strings.isNullOrEmpty(_element.getStrokeColor()) && !Strings.isNullOrEmpty(_element.getFillColor())) {
        _results.addError(_element, "Java.Web.PCFVerification.DataSeriesElement.MustHaveBothColors");
      }
    }
  }

  private boolean belongsToRoundChart() {
    // With no ChartPanel ancestor, the series counts as not round, so its label is required.
    ChartPanel chart = _element.getAncestor( ChartPanel.class );
    return chart != null && ( chart.getType() == ChartType.Pie ||
                              chart.getType() == ChartType.Donut );
  }

  private void verifyDataValuesIsListType() {
  }
}
