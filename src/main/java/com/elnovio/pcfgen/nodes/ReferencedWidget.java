/*
 * Models a node that refers to another widget, reading the widget reference and its flags. The
 * flags are read through the iterator node's attribute declaration.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ReferencedIteratorNode;
import com.elnovio.pcf.schema.pl.elements.ReferencedWidgetNode;
import com.elnovio.pcfgen.PCFNode;

public class ReferencedWidget extends PCFNode {
  public String getFlags() {
    return getAttribute(ReferencedIteratorNode.FLAGS);
  }

  public String getWidget() {
    return getAttribute(ReferencedWidgetNode.WIDGET);
  }
}
