/*
 * Iterator entry that, during implicit widget creation, puts an implicit checkbox input holding
 * one checkbox first among its children.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;

public class PanelIteratorEntry extends IteratorEntry {
  public PanelIteratorEntry(PCFNode implicitParent) {
    super(implicitParent);
  }

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    Input inputConfig = new PanelIteratorEntryCheckBoxInput(this);
    PanelIteratorEntryCheckBox checkboxConfig = new PanelIteratorEntryCheckBox(this);
    // If the nearest PanelIterator ancestor has hide-if-read-only set, the checkbox hides in
    // read-only mode. Otherwise it is forced to be always editable.
    if (getPanelIterator().isHideCheckBoxesIfReadOnly()) {
      checkboxConfig.setHideIfReadOnly("true");
    } else {
      checkboxConfig.setAlwaysEditable(true);
    }
    inputConfig.addChild(checkboxConfig);
    addChild(0, inputConfig);
  }

  private PanelIterator getPanelIterator() {
    return PCFNodeFindUtil.findAncestor(this, PanelIterator.class);
  }
}
