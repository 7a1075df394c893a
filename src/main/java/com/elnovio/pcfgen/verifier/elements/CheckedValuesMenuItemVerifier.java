/*
 * Verifies checked-values menu items. After the inherited menu item checks, it reuses the toolbar
 * button's exactly-one-action rule and then checks pick value location types.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.CheckedValuesMenuItemNode;
import com.elnovio.pcfgen.nodes.CheckedValuesMenuItem;
import com.elnovio.pcfgen.verifier.VerifierHelpers;

public class CheckedValuesMenuItemVerifier extends MenuItemVerifier<CheckedValuesMenuItem>
{
  @Override
  protected void verifySelf() {
    super.verifySelf();

    // Verify that either pickValue or checkedRowAction|allCheckedRowsAction is specified, but not both
    CheckedValuesToolbarButtonVerifier.verifyActionIsSpecified(_results, _element);
    VerifierHelpers.verifyPickLocationTypes(_element, CheckedValuesMenuItemNode.PICK_VALUE, _context, _results);
  }
}
