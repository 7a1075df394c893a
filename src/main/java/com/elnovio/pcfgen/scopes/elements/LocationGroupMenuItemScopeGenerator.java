/*
 * Builds the scope for a location group menu item by exposing those variables of its location
 * group that are also parameters of the group's entry-point signatures. Variables are indexed by
 * name, each entry point's signature is parsed, and each parameter whose name matches a variable
 * adds that variable as a symbol once.
 */
package com.elnovio.pcfgen.scopes.elements;

import com.elnovio.pcf.schema.pl.elements.VariableNode;
import com.elnovio.pcf.util.ConstructorSignature;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.LocationEntryPoint;
import com.elnovio.pcfgen.nodes.LocationGroup;
import com.elnovio.pcfgen.nodes.LocationGroupMenuItem;
import com.elnovio.pcfgen.nodes.Variable;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ElementScopeGenerator;
import com.elnovio.pcfgen.scopes.ScopeSymbol;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LocationGroupMenuItemScopeGenerator extends ElementScopeGenerator
{
  @Override
  public ElementScope createScope( IXmlElement<?> element, PCFNode pcfNode )
  {
    ElementScope scope = new ElementScope();
    // With no PCF node there is no group to read, so an empty scope is returned rather than null.
    if(pcfNode == null) {
      return scope;
    }

    // Any non-null node passed in is expected to be a LocationGroupMenuItem, because it is cast to
    // one without a check.
    LocationGroup group = ( (LocationGroupMenuItem) pcfNode ).getLocationGroup();
    // Create all of the vars for the entry points.
    if(group != null) {
      List<Variable> varsList = group.getChildrenOfType( Variable.class );
      // If two variables share a name, the later one in the list replaces the earlier in this map.
      Map<String, Variable> vars = new HashMap<>();
      for( Variable var : varsList )
      {
        vars.put( var.getName(), var );
      }
      Set<String> generated = new HashSet<>();
      // Now loop through to find parameters and see if we've already created a variable for the parameter.
      List<LocationEntryPoint> constructors = group.getChildrenOfType( LocationEntryPoint.class );
      for( LocationEntryPoint constructor : constructors )
      {
        ConstructorSignature constructorSignature = ConstructorSignature.parse( constructor.getSignature() );
        // Signatures that parse to null are skipped, and their entry points add nothing.
        if( constructorSignature != null )
        {
          for( ConstructorSignature.Parameter parameter : constructorSignature.getParameters() )
          {
            Variable var = vars.get( parameter.getName() );
            if( var != null )
            {
              // Set.add returns false for a name already seen, so a parameter such as id that
              // appears in two entry points yields only one symbol.
              if( generated.add( parameter.getName() ) )
              {
                scope.addScopeSymbol( var.getName(), var.getType(), ScopeSymbol.SymbolSource.Variable, var.getXmlNode(), VariableNode.NAME.getAttributeName() );
              }
            }
          }
        }
      }
    }
    return scope;
  }
}
