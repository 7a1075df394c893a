/*
 * Builds a location's scope from its variables, code segments and base symbols, and overrides how
 * the CurrentLocation symbol is typed.
 */
package com.elnovio.pcfgen.scopes.elements;

import com.google.common.base.Strings;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ElementScopeGenerator;
import com.elnovio.pcfgen.scopes.ScopeSymbol;
import com.elnovio.simplexml.api.IXmlElement;

public class LocationScopeGenerator extends ElementScopeGenerator {

  @Override
  public ElementScope createScope(IXmlElement<?> element, PCFNode pcfNode) {
    ElementScope scope = new ElementScope();
    addVariablesToScope(element, scope);
    addCodeSegmentToScope(element, scope);
    addBaseSymbolsToScope(element, scope);
    return scope;
  }


  @Override
  protected void addCurrentLocation(IXmlElement<?> element, ElementScope scope) {
    // add CurrentLocation symbols
    String id = element.getAttribute( "id" );
    // A non-empty id gives CurrentLocation the type "pcf." plus the id, so id MyPage gives
    // pcf.MyPage; a null or empty id falls back to the inherited behaviour.
    if (!Strings.isNullOrEmpty(id)) {
      scope.addScopeSymbol( CURRENT_LOCATION_SYMBOL, "pcf." + id, ScopeSymbol.SymbolSource.ScopeBaseClass, null, null );
    } else {
      super.addCurrentLocation(element, scope);
    }
  }
}
