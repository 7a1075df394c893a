/*
 * A labeled widget that, when implicit widgets are created, runs the superclass step and then
 * moves its widget children into a new InputSet, which it adds as a child. It acts as a naming
 * container only when it has an id.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.InputColumnSubGroupNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class InputColumnSubGroup extends Widget {
    public InputColumnSubGroup() {
    }

    public InputColumnSubGroup(PCFNode implicitParent) {
      super(implicitParent);
    }

    @Override
    public boolean isNamingContainer() {
      return hasId();
    }

    @Override
    protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
      super.doCreateImplicitWidgets(nodeMap);

      InputSet inputSet = new InputSet(this);

      moveChildrenOfType(Widget.class, inputSet);
      addChild(inputSet);
    }

    public String getLabel() {
      return getAttribute(InputColumnSubGroupNode.LABEL);
    }

    public void setLabel(String label) {
      setAttribute(InputColumnSubGroupNode.LABEL, label);
    }
  }
