/*
 * Tree view widget that reports itself testable, names its smoke-test superclass, and reads its
 * element type and name from attributes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.TreeViewNode;

public class TreeView extends Widget {
  @Override
  public boolean isTestable() {
    return true;
  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.TreeViewElement";
  }

  public String getElementType() {
    return getAttribute(TreeViewNode.ELEMENT_TYPE);
  }

  public String getElementName() {
    return getAttribute(TreeViewNode.ELEMENT_NAME);
  }
}
