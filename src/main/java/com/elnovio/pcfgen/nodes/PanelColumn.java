/*
 * Panel definition that does not act as a naming container.
 */
package com.elnovio.pcfgen.nodes;

public class PanelColumn extends AbstractPanelDef {
  public boolean isNamingContainer() {
    return false;
  }
}
