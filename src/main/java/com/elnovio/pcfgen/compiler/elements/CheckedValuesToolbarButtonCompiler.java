/*
 * Compiles checked-values toolbar buttons as toolbar buttons with the same three checked-row
 * attributes the menu item version adds. It also names a different config field for the iterator.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.CheckedValuesToolbarButtonNode;
import com.elnovio.pcfgen.nodes.CheckedValuesToolbarButton;

public class CheckedValuesToolbarButtonCompiler
    extends ToolbarButtonCompiler<CheckedValuesToolbarButton>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.CheckedValuesToolbarButtonWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.CheckedValuesToolbarButtonWidget";
  }

  protected void addFields()
  {
    super.addFields();
    compile( CheckedValuesToolbarButtonNode.ALL_CHECKED_ROWS_ACTION );
    compile( CheckedValuesToolbarButtonNode.CHECKED_ROW_ACTION );
    // Same keys and order as CheckedValuesMenuItemCompiler, but taken from the toolbar button
    // schema node.
    compile( CheckedValuesToolbarButtonNode.PICK_VALUE );
  }

  /**
   * Whatever iterator the base compiler writes is stored under _iterator2 for this button type.
   */
  protected String getIteratorFieldName()
  {
    return "_iterator2";
  }
}
