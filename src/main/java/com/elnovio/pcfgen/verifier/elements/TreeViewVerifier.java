/*
 * Runs the inherited widget checks, then reports an error if a TreeView's element name is not a
 * valid symbol name.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.TreeViewNode;
import com.elnovio.pcfgen.nodes.TreeView;
import com.elnovio.pcfgen.verifier.IdentifierValidator;

import java.util.Objects;

public class TreeViewVerifier extends WidgetVerifier<TreeView> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    // Objects.toString turns a null name into the text "null" before validation.
    if (!IdentifierValidator.isValidPCFSymbolName(Objects.toString(_element.getElementName()))) {
      _results.addError(_element, TreeViewNode.ELEMENT_NAME,
                        "Java.Web.PCFVerification.VariableElement.InvalidName",TreeViewNode.ELEMENT_NAME.getAttributeName(), _element.getElementName());
    }
  }
}
