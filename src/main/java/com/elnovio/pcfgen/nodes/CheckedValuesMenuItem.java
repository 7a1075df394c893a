/*
 * A menu item that acts on checked rows. It reads its per-row action, all-rows action and pick
 * value from the checked-values menu item schema attributes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.CheckedValuesMenuItemNode;

public class CheckedValuesMenuItem extends MenuItem implements CheckedValuesActionAttributes {
  @Override
  public String getCheckedRowAction() {
    return getAttribute(CheckedValuesMenuItemNode.CHECKED_ROW_ACTION);
  }

  @Override
  public String getAllCheckedRowsAction() {
    return getAttribute(CheckedValuesMenuItemNode.ALL_CHECKED_ROWS_ACTION);
  }

  @Override
  public String getPickValue() {
    return getAttribute(CheckedValuesMenuItemNode.PICK_VALUE);
  }
}
