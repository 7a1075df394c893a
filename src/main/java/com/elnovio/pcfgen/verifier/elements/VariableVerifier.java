/*
 * Checks variable names: each Variable's name must be a valid symbol name, and the static helper
 * reports names repeated among the symbol elements directly under one node.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.VariableNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.SymbolElement;
import com.elnovio.pcfgen.nodes.Variable;
import com.elnovio.pcfgen.verifier.IdentifierValidator;
import com.elnovio.pcfgen.verifier.VerifyResults;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class VariableVerifier extends PCFNodeVerifier<Variable> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    if (!IdentifierValidator.isValidPCFSymbolName(Objects.toString(_element.getName()))) {
      _results.addError(_element, VariableNode.NAME,
                        "Java.Web.PCFVerification.VariableElement.InvalidName", VariableNode.NAME.getAttributeName(), _element.getName());
    }
  }

  /**
   * Only the first occurrence of a name is kept; each later child with that name gets a
   * DuplicateVariable error on its name attribute, so names a, b, a yield one error on the second
   * a.
   */
  public static void verifyVariablesAndRequires(PCFNode node, VerifyResults results) {
    Set<String> variableNames = new HashSet<>();
    for (SymbolElement symbolElement : node.getChildrenOfType(SymbolElement.class)) {
      String varName = symbolElement.getName();
      if (variableNames.contains(varName)) {
        results.addError((PCFNode) symbolElement, symbolElement.getNameAttribute(), // KEY PROP name="Java.Web.PCFVerification.VariableElement.DuplicateVariable" desc="Variable {0} already defined on parent element."
                         "Java.Web.PCFVerification.VariableElement.DuplicateVariable", varName);
      } else {
        variableNames.add(varName);
      }
    }
  }
}
