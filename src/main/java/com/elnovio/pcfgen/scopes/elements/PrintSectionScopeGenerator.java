/*
 * Gives each print-section element a scope with a single boolean symbol named __selectedValue,
 * tied to the element.
 */
package com.elnovio.pcfgen.scopes.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ElementScopeGenerator;
import com.elnovio.pcfgen.scopes.ScopeSymbol;
import com.elnovio.simplexml.api.IXmlElement;

public class PrintSectionScopeGenerator extends ElementScopeGenerator
{

  @Override
  public ElementScope createScope( IXmlElement<?> element, PCFNode pcfNode )
  {
    ElementScope scope = new ElementScope();

    // The null final argument means no attribute names this symbol.
    scope.addScopeSymbol( "__selectedValue", "boolean", ScopeSymbol.SymbolSource.PrintSectionSelectedValue, element, null );
    return scope;
  }
}
