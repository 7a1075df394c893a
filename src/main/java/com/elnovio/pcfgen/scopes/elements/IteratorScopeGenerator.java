package com.elnovio.pcfgen.scopes.elements;

import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcf.util.IteratorTypeHelper;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ElementScopeGenerator;
import com.elnovio.pcfgen.scopes.ScopeSymbol;
import com.elnovio.simplexml.api.IXmlElement;

/**
 * Row iterators expose their variables plus the per-row symbol named by the elementName attribute.
 */
public class IteratorScopeGenerator extends ElementScopeGenerator {

  @Override
  public ElementScope createScope( IXmlElement<?> element, PCFNode pcfNode )
  {
    ElementScope scope = new ElementScope();
    addVariablesToScope( element, scope );

    //In some cases we can be called on a child <Entry> element, so use parent in that case to get the
    //"elementName" value
    if (element.getName().endsWith( "Entry" )) {
      // Variables were already taken from the original element, so for an Entry child they come
      // from the child, not the iterator.
      element = element.getParent();
    }
    String entryName = element.getAttribute( RowIteratorNode.ELEMENT_NAME.getAttributeName() );
    // No elementName means no entry symbol; the scope still holds any variables.
    if( entryName != null ) {
      String entryTypeStr = IteratorTypeHelper.getIteratorEntryType( element );
      scope.addScopeSymbol( entryName, entryTypeStr, ScopeSymbol.SymbolSource.IteratedValue, element, RowIteratorNode.ELEMENT_NAME.getAttributeName() );
    }
    return scope;
  }
}
