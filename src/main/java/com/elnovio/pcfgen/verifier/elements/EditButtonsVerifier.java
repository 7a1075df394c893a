/*
 * Checks edit buttons after the toolbar-button checks. It warns when the nearest enclosing
 * Location cannot be edited, then checks pick location types through a shared helper.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.EditButtonsNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.nodes.EditButtons;
import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.verifier.VerifierHelpers;

public class EditButtonsVerifier extends AbstractToolbarButtonsVerifier<EditButtons> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyIsOnEditablePage();
    VerifierHelpers.verifyPickLocationTypes(_element, EditButtonsNode.PICK_VALUE, _context, _results);
  }

  private void verifyIsOnEditablePage() {
    Location location = PCFNodeFindUtil.findAncestor(_element, Location.class);
    // Only a null canEdit or the literal "false" warns; any other string passes. Without an
    // enclosing Location the check is skipped.
    if (location != null && (location.getCanEdit() == null || location.getCanEdit().equals("false"))) {
      _results.addWarning(_element,
          "Java.Web.PCFVerification.EditButtonsWidget.InvisibleWhenCantEdit");
    }
  }
}
