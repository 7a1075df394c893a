/*
 * Builds three implicit toolbar buttons (edit, update and cancel) during implicit widget creation.
 * Each button takes its label, visibility, shortcut and default flag from this node's own
 * attributes, and a missing label falls back to a display-key expression. The buttons are kept in
 * fields so the getters can return them and so getNonCustomChildren can drop them by identity.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pcf.schema.pl.elements.EditButtonsNode;
import com.elnovio.pcfgen.CustomActionListenerType;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

import javax.annotation.Nullable;

public class EditButtons extends AbstractToolbarButtons {
  /**
   * Set once in doCreateImplicitWidgets and compared by reference in getNonCustomChildren, so they
   * must be the same instances that were added as children.
   */
  private ToolbarButton _editButton;
  private ToolbarButton _updateButton;
  private ToolbarButton _cancelButton;

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);

    _editButton = new ToolbarButton(this);
    _editButton.setId("Edit");
    _editButton.setAction(CustomActionListenerType.EditButton);
    if (hasAttribute(EditButtonsNode.EDIT_LABEL)) {
      // The two-argument setters pass the source attribute declaration along with the value; the
      // default label below passes none.
      _editButton.setLabel(getAttribute(EditButtonsNode.EDIT_LABEL), EditButtonsNode.EDIT_LABEL);
    } else {
      // The default is an expression held in a string and stored verbatim as the label; the
      // backslashes only escape quotes inside the Java literal.
      _editButton.setLabel("DisplayKey.get(\"Button.Edit\")");
    }
    _editButton.setVisible(getAttribute(EditButtonsNode.EDIT_VISIBLE), EditButtonsNode.EDIT_VISIBLE);
    // The shortcut is the only setting passed without a source attribute declaration.
    _editButton.setShortcut(getAttribute(EditButtonsNode.EDIT_SHORTCUT));
    _editButton.setDefault(getAttribute(EditButtonsNode.EDIT_DEFAULT), EditButtonsNode.EDIT_DEFAULT);
    _editButton.markImplicitId();
    addChild(_editButton);

    _updateButton = new ToolbarButton(this);
    _updateButton.setId("Update");
    _updateButton.setAction(CustomActionListenerType.UpdateButton);
    if (hasAttribute(EditButtonsNode.UPDATE_LABEL)) {
      _updateButton.setLabel(getAttribute(EditButtonsNode.UPDATE_LABEL), EditButtonsNode.UPDATE_LABEL);
    } else {
      // The fallback picks the Update or OK display key at runtime, depending on whether the
      // current location has its own bundle; that choice lives in the generated expression, not
      // here.
      _updateButton.setLabel("gw.api.util.LocationUtil.hasOwnBundle(CurrentLocation) ? DisplayKey.get(\"Button.Update\") : DisplayKey.get(\"Button.OK\")");
    }
    _updateButton.setVisible(getAttribute(EditButtonsNode.UPDATE_VISIBLE), EditButtonsNode.UPDATE_VISIBLE);
    _updateButton.setShortcut(getAttribute(EditButtonsNode.UPDATE_SHORTCUT));
    // Only the update button receives a confirm message and the flag that shows it.
    _updateButton.setConfirmMessage(getAttribute(EditButtonsNode.UPDATE_CONFIRM_MESSAGE), EditButtonsNode.UPDATE_CONFIRM_MESSAGE);
    _updateButton.setShowConfirmMessage(getAttribute(EditButtonsNode.SHOW_UPDATE_CONFIRM_MESSAGE), EditButtonsNode.SHOW_UPDATE_CONFIRM_MESSAGE);
    _updateButton.setDefault(getAttribute(EditButtonsNode.UPDATE_DEFAULT), EditButtonsNode.UPDATE_DEFAULT);
    _updateButton.markImplicitId();
    // Children are added in edit, update, cancel order.
    addChild(_updateButton);

    _cancelButton = new ToolbarButton(this);
    _cancelButton.setId("Cancel");
    _cancelButton.setAction(CustomActionListenerType.CancelButton);
    if (hasAttribute(EditButtonsNode.CANCEL_LABEL)) {
      _cancelButton.setLabel(getAttribute(EditButtonsNode.CANCEL_LABEL), EditButtonsNode.CANCEL_LABEL);
    } else {
      _cancelButton.setLabel("DisplayKey.get(\"Button.Cancel\")");
    }
    _cancelButton.setVisible(getAttribute(EditButtonsNode.CANCEL_VISIBLE), EditButtonsNode.CANCEL_VISIBLE);
    _cancelButton.setShortcut(getAttribute(EditButtonsNode.CANCEL_SHORTCUT));
    _cancelButton.setDefault(getAttribute(EditButtonsNode.CANCEL_DEFAULT), EditButtonsNode.CANCEL_DEFAULT);
    _cancelButton.markImplicitId();
    addChild(_cancelButton);
  }

  /**
   * This and the next two getters return null until doCreateImplicitWidgets has run.
   */
  public ToolbarButton getEditButton() {
    return _editButton;
  }

  public ToolbarButton getUpdateButton() {
    return _updateButton;
  }

  public ToolbarButton getCancelButton() {
    return _cancelButton;
  }


  //override so as to remove the implicit edit, update and cancel buttons
  @Override
  public Iterable<PCFNode> getNonCustomChildren() {
    // Returns a lazy Guava view over the superclass's children, compared with != so only these
    // exact button instances are excluded. Before implicit creation the fields are null, so no
    // non-null child is removed.
    return Iterables.filter(super.getNonCustomChildren(), new Predicate<PCFNode>() {
      @Override
      public boolean apply(@Nullable PCFNode input) {
        return input != _cancelButton && input != _editButton && input != _updateButton;
      }
    });
  }
}
