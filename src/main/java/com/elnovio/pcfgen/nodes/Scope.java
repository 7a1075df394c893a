/*
 * Scope node that, once the parent class has created its implicit widgets, turns a location of
 * exactly "*" into a cleared location plus a set wildcard attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.ScopeNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class Scope extends PCFNode
{
  /**
   * Boolean attribute declared here instead of on the schema's scope element; the shown code sets
   * it only in the step below.
   */
  public static final XmlAttributeDeclaration<Boolean> WILDCARD = PCFXmlElementSchema.booleanAttribute( "$$wildcard" ).build();

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );
    // Only an exact "*" matches, so a null location or a value such as "a*" leaves both attributes
    // untouched.
    if( "*".equals( getAttribute( ScopeNode.LOCATION ) ) )
    {
      // A "*" location is replaced by the wildcard flag.
      setAttribute( ScopeNode.LOCATION, null );
      setAttribute( WILDCARD, "true" );
    }
  }

}
