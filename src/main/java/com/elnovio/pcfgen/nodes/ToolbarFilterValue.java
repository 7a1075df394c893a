/*
 * Range value for toolbar filters that reports false from shouldCopyId; ToolbarFilter assigns its
 * id explicitly instead.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class ToolbarFilterValue extends RangeValue
{
  public ToolbarFilterValue()
  {
  }

  public ToolbarFilterValue( PCFNode implicitParent )
  {
    super( implicitParent );
  }
  
  @Override
  public boolean shouldCopyId()
  {
    return false;
  }
}
