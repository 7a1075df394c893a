/*
 * Extends the section scope with a current-selection symbol for list-detail panels, and makes sure
 * every such panel gets a scope whatever its children.
 */
package com.elnovio.pcfgen.scopes.elements;

import com.elnovio.pcf.schema.pl.elements.ListDetailPanelNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ScopeSymbol;
import com.elnovio.simplexml.api.IXmlElement;

public class ListDetailPanelScopeGenerator extends SectionScopeGenerator {

  @Override
  public ElementScope createScope( IXmlElement<?> element, PCFNode pcfNode )
  {
    ElementScope scope = super.createScope( element, pcfNode );

    String name = element.getAttribute( ListDetailPanelNode.SELECTION_NAME.getAttributeName() );
    String type = element.getAttribute( ListDetailPanelNode.SELECTION_TYPE.getAttributeName());

    // Both the selection name and type attributes must be present; if either is missing, the scope
    // holds only the symbols the section logic added.
    if( name != null && type != null)
    {
      scope.addScopeSymbol( name, type, ScopeSymbol.SymbolSource.CurrentSelection, element, ListDetailPanelNode.SELECTION_NAME.getAttributeName() );
    }
    return scope;
  }

  /**
   * Returning true keeps super.createScope from returning null, so the scope used above is always
   * non-null.
   */
  @Override
  protected boolean shouldCreateScope(IXmlElement<?> element) {
    return true;
  }
}
