/*
 * A toolbar button that acts on checked rows. It reads its per-row action, all-rows action and
 * pick value from the checked-values toolbar button's own schema declarations.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.CheckedValuesToolbarButtonNode;

public class CheckedValuesToolbarButton extends ToolbarButton implements CheckedValuesActionAttributes {
  @Override
  public String getCheckedRowAction() {
    return getAttribute(CheckedValuesToolbarButtonNode.CHECKED_ROW_ACTION);
  }

  @Override
  public String getAllCheckedRowsAction() {
    return getAttribute(CheckedValuesToolbarButtonNode.ALL_CHECKED_ROWS_ACTION);
  }

  @Override
  public String getPickValue() {
    return getAttribute(CheckedValuesToolbarButtonNode.PICK_VALUE);
  }
}
