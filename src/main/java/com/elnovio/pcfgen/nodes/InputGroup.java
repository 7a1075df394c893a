/*
 * A group of inputs that is a naming container only when it has an id. When implicit widgets are
 * created, it moves its widget children into an InputSet whose visibility follows the
 * children-visible attribute. It then adds a checkbox child whose value, toggle setter, label,
 * availability and confirmation settings come from the group's own attributes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.InputGroupNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public class InputGroup extends Widget {
    /**
     * Assigned only in doCreateImplicitWidgets and null until that method runs.
     */
    private InputGroupCheckboxValue _checkbox;

    public InputGroup() {
      super();
    }

    public InputGroup(PCFNode implicitParent) {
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
      // The set's visibility uses the same expression as the checkbox value, with CHILDREN_VISIBLE
      // passed as the source attribute.
      inputSet.setVisible(getChildrenVisible(),  InputGroupNode.CHILDREN_VISIBLE);
      moveChildrenOfType(Widget.class, inputSet);

      addChild(inputSet);

      _checkbox = new InputGroupCheckboxValue(this);
      // Every group's checkbox gets this same fixed id, marked as implicit.
      _checkbox.setId("_checkbox");
      _checkbox.markImplicitId();
      _checkbox.setValue(getChildrenVisible(),  InputGroupNode.CHILDREN_VISIBLE);
      _checkbox.setSetter(getOnToggle(), InputGroupNode.ON_TOGGLE);
      _checkbox.setLabel(getLabel(),  InputGroupNode.LABEL);
      // Always editable but hidden when read-only; whether it is available comes from
      // ALLOW_TOGGLE.
      _checkbox.setEditable("true");
      _checkbox.setHideIfReadOnly("true");
      _checkbox.setAvailable(getAllowToggle(), InputGroupNode.ALLOW_TOGGLE);
      _checkbox.setConfirmMessage(getConfirmMessage(), InputGroupNode.CONFIRM_MESSAGE);
      _checkbox.setShowConfirmMessage(getShowConfirmMessage(), InputGroupNode.SHOW_CONFIRM_MESSAGE);
      _checkbox.setAlwaysShowCheckbox(getAttribute(InputGroupNode.ALWAYS_SHOW_CHECKBOX));
      addChild(_checkbox);
    }

    public String getAllowToggle() {
            return getAttribute(InputGroupNode.ALLOW_TOGGLE);
         }

    public String getConfirmMessage() {
            return getAttribute(InputGroupNode.CONFIRM_MESSAGE);
        }

    public String getChildrenVisible() {
            return getAttribute(InputGroupNode.CHILDREN_VISIBLE);
        }
    public String getLabel() {
            return getAttribute(InputGroupNode.LABEL);
        }
    public String getOnToggle() {
            return getAttribute(InputGroupNode.ON_TOGGLE);
        }

    public String getShowConfirmMessage() {
            return getAttribute(InputGroupNode.SHOW_CONFIRM_MESSAGE);
        }

    public void setLabel(String label) {
      setAttribute(InputGroupNode.LABEL, label);
    }


      public void setChildrenVisible(String childrenVisible) {
        setAttribute(InputGroupNode.CHILDREN_VISIBLE, childrenVisible);
    }
  }
