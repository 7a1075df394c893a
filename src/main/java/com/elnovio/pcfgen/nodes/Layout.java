/*
 * Layout node that reads its type attribute and converts it to a LayoutType through valueOfOrNull.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.LayoutNode;
import com.elnovio.pcf.schema.pl.elements.LayoutType;
import com.elnovio.pcfgen.PCFNode;

public class Layout extends PCFNode {
  public LayoutType getType() {
    return LayoutType.valueOfOrNull(getAttribute(LayoutNode.TYPE));
  }
}
