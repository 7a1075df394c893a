/*
 * Reports an Expose node whose parent is not a Section, or whose parent has its own parent. Expose
 * is therefore accepted only directly under a Section with no parent.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.Expose;
import com.elnovio.pcfgen.nodes.Section;

public class ExposeVerifier extends PCFNodeVerifier<Expose> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    if (!(_element.getParent() instanceof Section) || !(_element.getParent().getParent() == null)) {
      PCFNode parent = _element.getParent();
      assert parent != null : "The Expose element must be misused strangely for this to happen";
      _results.addError(_element, "Java.Web.PCFVerification.ExposeElement.IllegalPosition");
    }
  }
}
