/*
 * A titled menu section with no behaviour of its own beyond construction.
 */
package com.elnovio.pcfgen.nodes;

public class AcceleratedMenuActions extends MenuSectionWithTitle {

  public AcceleratedMenuActions() {
  }

}
