/*
 * Checks a performance indicator widget after the inherited widget checks. It warns when
 * percentage formatting is requested on a value not known to be numeric, and reports an error when
 * the max label width is not a valid sizing value.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.PerformanceIndicatorNode;
import com.elnovio.pcf.schema.pl.elements.SizingAttributesHelper;
import com.elnovio.pcfgen.compiler.util.AssignabilityHeuristics;
import com.elnovio.pcfgen.nodes.PerformanceIndicator;

public class PerformanceIndicatorVerifier extends WidgetVerifier<PerformanceIndicator>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyValueFormat();
    verifyMaxLabelWidth();
  }

  private void verifyValueFormat()
  {
    if( isPercentageFormat() && !isNumericValue() )
    {
      _results.addWarning( _element, "Java.Web.PCFVerification.PerformanceIndicatorWidget.CanFormatPercentageOnlyFromNumericValue" );
    }
  }

  private boolean isPercentageFormat()
  {
    String attribute = _element.getPercentageFormat();
    // Only the exact string "true" turns percentage formatting on; "TRUE" or an expression does
    // not.
    return !Strings.isNullOrEmpty( attribute ) && "true".equals( attribute );
  }

  private boolean isNumericValue()
  {
    String declaredValueType = _element.getValueType();
    // An undeclared value type is treated as numeric, so no warning is raised when there is no
    // type information.
    return Strings.isNullOrEmpty( declaredValueType ) || AssignabilityHeuristics.isDefinitelyAssignableFromOrTo( "java.lang.Number", declaredValueType );
  }

  private void verifyMaxLabelWidth()
  {
    String declaredMaxLabelWidth = _element.getMaxLabelWidth();
    if( !SizingAttributesHelper.isValidSizingValue( declaredMaxLabelWidth ) )
    {
      _results.addError( _element, "Java.Web.PCFVerification.Base.IllegalSizingValue", PerformanceIndicatorNode.MAX_LABEL_WIDTH.getAttributeName() );
    }
  }
}
