/*
 * Panel definition for a list view, exposing its stretch flag and its width, max width and min
 * width attributes as stored strings.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ListViewPanelNode;
import com.elnovio.pcfgen.PCFNode;

public class ListViewPanel extends AbstractPanelDef {
  public ListViewPanel() {
  }

  public ListViewPanel(PCFNode implicitParent) {
    super(implicitParent);
  }

  public boolean isStretch() {
    // Only the exact text "true" counts, so a missing attribute or "TRUE" yields false.
    return "true".equals(getAttribute(ListViewPanelNode.STRETCH));
  }

  public String getWidth() {
    return getAttribute(ListViewPanelNode.WIDTH);
  }

  public String getMaxWidth() {
    return getAttribute(ListViewPanelNode.MAX_WIDTH);
  }

  public String getMinWidth() {
    return getAttribute(ListViewPanelNode.MIN_WIDTH);
  }
}
