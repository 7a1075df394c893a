/*
 * Checks a require element: it must sit directly in a top-level Section, have a valid PCF symbol
 * name, and declare a type.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.RequireNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.Require;
import com.elnovio.pcfgen.nodes.Section;
import com.elnovio.pcfgen.verifier.IdentifierValidator;

import java.util.Objects;

public class RequireVerifier extends PCFNodeVerifier<Require>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    // The parent must be a Section whose own parent is null; anything else, including a nested
    // Section, is an error.
    if( !(_element.getParent() instanceof Section) ||
        _element.getParent().getParent() != null )
    {
      PCFNode parent = _element.getParent();
      assert parent != null : "The Require element must be being misused strangely for this to happen";
      _results.addError( _element, "Java.Web.PCFVerification.RequireElement.IllegalPosition" );
    }

    // Objects.toString turns a null name into the string "null", which is then validated like any
    // other name.
    if( !IdentifierValidator.isValidPCFSymbolName( Objects.toString( _element.getName() ) ) )
    {
      _results.addError( _element, RequireNode.NAME, "Java.Web.PCFVerification.VariableElement.InvalidName", RequireNode.NAME.getAttributeName(), _element.getName() );
    }

    String typeName = _element.getType();
    if( typeName == null )
    {
      _results.addError( _element, "Java.Web.PCFVerification.RequireElement.MustSpecifyType", _element.getName() );
    }
  }
}
