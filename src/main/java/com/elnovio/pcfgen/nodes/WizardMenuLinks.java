/*
 * Wizard menu links that are either dependent or independent, and add their own menu link when
 * implicit widgets are created. That link is left out of the non-custom children view.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

import javax.annotation.Nullable;

public class WizardMenuLinks extends MenuLinks implements IMenuLinksTitleGettersAndSetters {
  private boolean _independent;
  private WizardMenuLink _menuLink;

  public WizardMenuLinks(PCFNode implicitParent, boolean independent) {
    super(implicitParent);
    _independent = independent;
  }

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    // Until this runs, getMenuLink returns null.
    _menuLink = new WizardMenuLink(this);
    addChild(_menuLink);
  }

  public boolean isIndependent() {
    return _independent;
  }

  public WizardMenuLink getMenuLink() {
    return _menuLink;
  }

  @Override
  public Iterable<PCFNode> getNonCustomChildren() {
    // Matches by identity, so only this exact generated link is left out and every other child
    // passes through.
    return Iterables.filter(super.getNonCustomChildren(), new Predicate<PCFNode>() {
      @Override
      public boolean apply(@Nullable PCFNode input) {
        return input != _menuLink;
      }
    });
  }
}
