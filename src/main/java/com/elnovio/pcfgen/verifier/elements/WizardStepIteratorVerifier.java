/*
 * After the widget checks, validates the iterator's entry name and its value type. The entry name
 * must be a valid PCF symbol and must not clash with a name already in scope. A value type, if
 * present, must parse as an array type.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.WizardStepIteratorNode;
import com.elnovio.pcf.util.ArrayTypeName;
import com.elnovio.pcf.util.TypeName;
import com.elnovio.pcf.util.TypeNameParser;
import com.elnovio.pcfgen.nodes.WizardStepIterator;
import com.elnovio.pcfgen.verifier.IdentifierValidator;

import java.util.Set;

public class WizardStepIteratorVerifier extends WidgetVerifier<WizardStepIterator> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    // With no entry name, both name checks are skipped; a bad name can report both errors.
    String entryName = _element.getEntryName();
    if (entryName != null) {
      if (!IdentifierValidator.isValidPCFSymbolName(entryName)) {
        _results.addError(_element, WizardStepIteratorNode.ELEMENT_NAME, "Java.Web.PCFVerification.VariableElement.InvalidName",
          WizardStepIteratorNode.ELEMENT_NAME.getAttributeName(), entryName);
      }

      Set<String> inScopeSymbols = gatherInScopeSymbolNames();
      if (inScopeSymbols.contains(entryName)) {
        _results.addError(_element, WizardStepIteratorNode.ELEMENT_NAME, "Java.Web.PCFVerification.VariableElement.AlreadyDefined",
                    WizardStepIteratorNode.ELEMENT_NAME.getAttributeName(), entryName); 
      }
    }

    if (_element.hasAttribute(WizardStepIteratorNode.VALUE_TYPE)) {
      String valueType = _element.getAttribute(WizardStepIteratorNode.VALUE_TYPE);
      // A value that does not parse gives null, and a non-array type such as a plain class name
      // also fails.
      TypeName typeName = TypeNameParser.parseName(valueType);
      if (typeName == null || !(typeName instanceof ArrayTypeName)) {
        _results.addError(_element, WizardStepIteratorNode.VALUE_TYPE,
          "Java.Web.PCFVerification.WizardStepIterator.IllegalValueType", valueType);
      }
    }
  }
}
