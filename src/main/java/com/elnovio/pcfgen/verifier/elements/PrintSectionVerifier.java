/*
 * Checks a print section widget: its id suffix, that it has at least one PrintOption child, and
 * that no symbol already in scope is named __selectedValue. Each failure adds its own error.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.PrintOption;
import com.elnovio.pcfgen.nodes.PrintSection;

public class PrintSectionVerifier extends WidgetVerifier<PrintSection>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyIdSuffix( "PrintSection" );
    if( _element.getChildrenOfType( PrintOption.class ).isEmpty() )
    {
      _results.addError( _element, "Java.Web.PCFVerification.PrintSectionWidget.MustHaveOption" );
    }
    if( gatherInScopeSymbolNames().contains( "__selectedValue" ) )
    {
      _results.addError( _element, "Java.Web.PCFVerification.PrintSectionWidget.SelectedValueAlreadyDefined" );
    }
  }

  @Override
  protected String getIdSuffix()
  {
    return "Section";
  }
}
