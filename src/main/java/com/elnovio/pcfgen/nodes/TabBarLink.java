/*
 * Action widget link that reports itself as shown in the menu; subclasses can override this.
 */
package com.elnovio.pcfgen.nodes;

public class TabBarLink extends ActionWidget
{
  public boolean isInMenu()
  {
    return true;
  }
}
