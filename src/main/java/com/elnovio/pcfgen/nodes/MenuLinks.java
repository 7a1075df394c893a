/*
 * Titled menu section with no behaviour beyond MenuSectionWithTitle.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class MenuLinks extends MenuSectionWithTitle {

  public MenuLinks (){}

  public MenuLinks(PCFNode implicitParent) {
    super(implicitParent);
  }

}
