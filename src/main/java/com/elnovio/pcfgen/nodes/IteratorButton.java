/*
 * A toolbar button that sets hide-if-disabled to "true" in both constructors, so every iterator
 * button starts out hidden while disabled.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ButtonInputNode;
import com.elnovio.pcfgen.PCFNode;

public class IteratorButton extends ToolbarButton
{
  public IteratorButton()
  {
    init();
  }

  public IteratorButton( PCFNode implicitParent )
  {
    super( implicitParent );
    init();
  }

  private void init()
  {
    setAttribute( ButtonInputNode.HIDE_IF_DISABLED, "true" );
  }
}
