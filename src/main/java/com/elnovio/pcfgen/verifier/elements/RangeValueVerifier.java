/*
 * Checks a range input widget after the value-widget checks. On a single-select widget, settings
 * that only matter for multi-select (a row count above zero or a shuttle list) are errors. A
 * filter expression that is not trivial gets a warning unless it refers to exactly one of the
 * value and values symbols.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.RangeFilterSymbolNames;
import com.elnovio.pcf.schema.pl.elements.RangeInputBaseNode;
import com.elnovio.pcfgen.nodes.RangeValue;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class RangeValueVerifier <T extends RangeValue> extends ValueWidgetVerifier<T>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyNonMultiSelectConditions();
    verifyFilter();
  }

  private void verifyNonMultiSelectConditions()
  {
    if( !_element.isMultiSelect() )
    {
      if( _element.getNumRows() > 0 )
      {
        _results.addError( _element, "Java.Web.PCFVerification.RangeValueWidget.IllegalNumberOfRows" );
      }

      if( _element.isShuttleList() )
      {
        _results.addError( _element, "Java.Web.PCFVerification.RangeValueWidget.IllegalShuttleList" );
      }
    }
  }

  private void verifyFilter()
  {
    XmlAttributeDeclaration<String> filterAttribute = RangeInputBaseNode.FILTER;
    String filterExpression = _element.getAttribute( filterAttribute );
    // A missing or empty filter, or one that trims to "true" such as " true ", filters nothing and
    // is skipped.
    if( Strings.isNullOrEmpty( filterExpression ) ||
        "true".equals( filterExpression.trim() ) )
    {
      return;
    }

    // find() matches anywhere in the expression, so each pattern only needs to appear once. Having
    // both or neither each raises its own warning on the filter attribute.
    boolean containsValue = RangeFilterSymbolNames.VALUE_PATTERN.matcher( filterExpression ).find();
    boolean containsValues = RangeFilterSymbolNames.VALUES_PATTERN.matcher( filterExpression ).find();
    if( containsValue && containsValues )
    {
      _results.addWarning( _element, filterAttribute, "Java.Web.PCFVerification.RangeValueWidget.BothValueAndValues" );
    }
    else if( !containsValue && !containsValues )
    {
      _results.addWarning( _element, filterAttribute, "Java.Web.PCFVerification.RangeValueWidget.NoValueOrValues" );
    }
  }
}
