/*
 * Node whose getWidget returns its WIDGET attribute as a raw string, with no parsing or checking.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.EmbeddedWidgetRefNode;
import com.elnovio.pcfgen.PCFNode;

public class EmbeddedWidgetRef extends PCFNode {
  /**
   * @noinspection UnnecessaryThis
   */
  public String getWidget() {
    return this.getAttribute(EmbeddedWidgetRefNode.WIDGET);
  }

}
