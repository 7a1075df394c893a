package com.elnovio.pcfgen.scopes.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ElementScopeGenerator;
import com.elnovio.simplexml.api.IXmlElement;

public class SectionScopeGenerator extends ElementScopeGenerator
{

  @Override
  public ElementScope createScope( IXmlElement<?> element, PCFNode pcfNode )
  {
    // Null, not an empty scope, for nested sections with nothing to declare.
    if(!shouldCreateScope(element)) {
      return null;
    }

    ElementScope scope = new ElementScope();
    addRequiresToScope( element, scope );
    addVariablesToScope( element, scope );
    addCodeSegmentToScope( element, scope );

    // Base symbols go only on top-level sections.
    if (isTopLevelSection( element ) ) {
      addBaseSymbolsToScope( element, scope );
    }

    return scope;
  }

  /**
   * Only direct children are checked; a Variable nested deeper does not make the section get a
   * scope.
   */
  protected boolean shouldCreateScope(IXmlElement<?> element) {

    // top-level sections have a scope.
    if (isTopLevelSection( element ) ){
      return true;
    }

    //check to see if we need to create a scope (does this section contains a Variable, a Require or a Code child element?)
    for( IXmlElement child : element.getChildren() )
    {
      if( child.getName().equals( "Variable" ) || child.getName().equals( "Require" ) || child.getName().equals( "Code" ) )
      {
        return true;
      }
    }
    return false;
  }

  private boolean isTopLevelSection( IXmlElement<?> element ) {
    // A section with no parent, or whose parent is the PCF root element, counts as top-level.
    return element.getParent() == null || element.getParent().getName().equals( "PCF" );
  }

}
