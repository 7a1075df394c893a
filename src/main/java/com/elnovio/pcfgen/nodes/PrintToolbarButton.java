/*
 * Toolbar button whose action is set on construction to the PrintToolbarButton custom listener
 * type.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.CustomActionListenerType;

public class PrintToolbarButton extends ToolbarButton
{
  public PrintToolbarButton()
  {
    super();
    setAction( CustomActionListenerType.PrintToolbarButton );
  }
}
