/*
 * Gives a wizard step whose direct parent is a WizardStepIterator a symbol for the iterator's
 * current value, named by the parent's name attribute and typed by its entry type. Steps with any
 * other parent get no scope.
 */
package com.elnovio.pcfgen.scopes.elements;

import com.elnovio.pcf.schema.pl.elements.WizardStepIteratorNode;
import com.elnovio.pcf.util.IteratorTypeHelper;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ElementScopeGenerator;
import com.elnovio.pcfgen.scopes.ScopeSymbol;
import com.elnovio.simplexml.api.IXmlElement;

public class WizardStepScopeGenerator extends ElementScopeGenerator {

  @Override
  public ElementScope createScope( IXmlElement<?> element, PCFNode pcfNode )
  {
    if (element.getParent().getName().equals("WizardStepIterator")) {
      ElementScope scope = new ElementScope();

      IXmlElement parentIterator = element.getParent();
      String name = parentIterator.getAttribute( WizardStepIteratorNode.ELEMENT_NAME.getAttributeName() );
      String type = IteratorTypeHelper.getIteratorEntryType( parentIterator );

      // A missing name leaves the scope empty but still returned, and a missing entry type
      // defaults to java.lang.Object.
      if( name != null )
      {
        if( type == null ) {
          type = "java.lang.Object";
        }
        // The symbol is tied to the iterator element, not to the step.
        scope.addScopeSymbol( name, type,
                              ScopeSymbol.SymbolSource.WizardStepIteratedValue, parentIterator, WizardStepIteratorNode.ELEMENT_NAME.getAttributeName() );
        }

        return scope;
    }

    return null;
  }}
