/*
 * Node that exposes a named value. During implicit widget creation it fills in a missing name from
 * its widget reference. getValueType reads the ExposeIteratorNode value-type attribute, even for
 * instances of this base class.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ExposeIteratorNode;
import com.elnovio.pcf.schema.pl.elements.ExposeNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.verifier.WidgetReference;

public class Expose extends PCFNode {

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);

    // An explicit NAME is never replaced. Without one, NAME comes from WIDGET: the secondary id of
    // a compound reference, otherwise its plain id.
    if (!hasAttribute(ExposeNode.NAME) && hasAttribute(ExposeNode.WIDGET)) {
      WidgetReference ref = new WidgetReference(getAttribute(ExposeNode.WIDGET));
      setAttribute(ExposeNode.NAME, ref.isCompound() ? ref.getSecondaryId() : ref.getId());
    }
  }

  /**
   * @noinspection UnnecessaryThis
   */
  public String getName() {
    return this.getAttribute(ExposeNode.NAME);
  }
  /**
   * @noinspection UnnecessaryThis
   */
  public String getValueType() {
    return this.getAttribute(ExposeIteratorNode.VALUE_TYPE);
  }
}
