/*
 * Toolbar divider widget with default and implicit-parent constructors.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class ToolbarDivider extends Widget
{
  public ToolbarDivider()
  {
  }

  public ToolbarDivider( PCFNode implicitParent )
  {
    super( implicitParent );
  }
}
