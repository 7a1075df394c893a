/*
 * Panel definition for a list-detail layout that finds its list-view child and exposes the
 * selection name and selection type attributes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ListDetailPanelNode;
import com.elnovio.pcfgen.PCFNode;

public class ListDetailPanel extends AbstractPanelDef {
  /**
   * Scans the children in order and returns the first match, which is either a ListViewPanel or a
   * reference to one. A resolved reference counts only if its target is a ListViewPanel. An
   * unresolved reference counts if its shared section id ends in "LV", as "ClaimsLV" does. When a
   * reference matches, the reference itself is returned, not its target; the method returns null
   * when nothing matches.
   */
  public PCFNode getListViewPanel() {
    for (PCFNode child : getChildren()) {
      if (child instanceof ListViewPanel) {
        return child;
      } else if (child instanceof AbstractRef) {
        AbstractRef panelRef = (AbstractRef) child;
        PCFNode referencedChild = panelRef.getReferencedChild();
        if (referencedChild != null) {
          if (referencedChild instanceof ListViewPanel) {
            return panelRef;
          }
        } else {
          final String sharedSectionId = panelRef.getSharedSectionId();
          if (sharedSectionId != null && sharedSectionId.endsWith("LV")) {
            return panelRef;
          }
        }
      }
    }
    return null;
  }

  public String getSelectionName() {
    return getAttribute(ListDetailPanelNode.SELECTION_NAME);
  }

  public String getSelectionType() {
    return getAttribute(ListDetailPanelNode.SELECTION_TYPE);
  }
}
