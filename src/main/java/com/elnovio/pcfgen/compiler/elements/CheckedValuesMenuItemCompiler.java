/*
 * Compiles checked-values menu items as menu items, then adds the action for all checked rows, the
 * per-row action and the pick value, in that order.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.CheckedValuesMenuItemNode;
import com.elnovio.pcfgen.nodes.CheckedValuesMenuItem;

public class CheckedValuesMenuItemCompiler
    extends MenuItemCompiler<CheckedValuesMenuItem>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.menus.CheckedValuesMenuItemWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.menus.CheckedValuesMenuItemWidget";
  }

  protected void addFields()
  {
    super.addFields();
    // Handles all checked rows together, while the next key handles each checked row on its own.
    compile( CheckedValuesMenuItemNode.ALL_CHECKED_ROWS_ACTION );
    compile( CheckedValuesMenuItemNode.CHECKED_ROW_ACTION );
    compile( CheckedValuesMenuItemNode.PICK_VALUE );
  }
}
