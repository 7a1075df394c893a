/*
 * Requires a list view input to have at least one Toolbar child, on top of the checks inherited
 * from the reference verifier.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.ListViewInput;
import com.elnovio.pcfgen.nodes.Toolbar;

public class ListViewInputVerifier extends AbstractRefVerifier<ListViewInput> {
  @Override
  protected void verifySelf() {
    super.verifySelf();

    // Only direct children of type Toolbar are counted.
    int numToolbarChildren = _element.getChildrenOfType(Toolbar.class).size();
    if (numToolbarChildren == 0) {
      _results.addError(_element, "Java.Web.PCFVerification.ListViewWidget.MustContainToolbarChild");
    }
  }
}
