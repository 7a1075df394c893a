/*
 * Adds, to the action-widget checks, a rule for menu items that defer generating their children:
 * among their ancestors, the nearest menu container must not flatten its items. The rule applies
 * only when deferral is set.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.ActionWidget;
import com.elnovio.pcfgen.nodes.MenuContainer;
import com.elnovio.pcfgen.nodes.MenuItem;
import com.elnovio.pcfgen.nodes.MenuItemSet;

public class MenuItemVerifier<T extends MenuItem> extends ActionWidgetVerifier<T> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    if (_element.isDeferGeneratingChildren()) {
      verifyDeferGeneratingChildren();
    }
  }

  private void verifyDeferGeneratingChildren() {
    // The visitor answers false at the first menu container or action widget and true for any
    // other ancestor. A flattening container in the same file gives one error, while one reached
    // from another file gives a different error that names that container's file.
    walkParents(MenuItemSet.class, new ParentVisitor() {
      @Override
      public boolean visit(PCFNode parent, PCFNode fileEntryPoint, boolean isInSameFile) {
        if (parent instanceof MenuContainer) {
          if (((MenuContainer) parent).isFlatten()) {
            if (isInSameFile) {
              _results.addError(_element, "Java.Web.PCFVerification.MenuItemWidget.IllegalSubMenuOnDemand");
            } else {
              _results.addError(_element, "Java.Web.PCFVerification.MenuItemWidget.IllegalSubMenuOnDemandAcrossSections",
                  parent.getParseLocation().getPath().getFileName());
            }
          }
          return false;
        } else if (parent instanceof ActionWidget) {
          return false;
        }
        return true;
      }
    });
  }

}
