/*
 * Input, creatable with or without an implicit parent, whose value widget is an expression range
 * value parented to this input.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class RangeInput extends Input
{
  public RangeInput()
  {
    super();
  }

  public RangeInput( PCFNode implicitParent )
  {
    super( implicitParent );
  }
  
  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap)
  {
    return new ExpressionRangeValue(this);
  }
}
