/*
 * Toolbar button containers add one implicit ToolbarDivider child when implicit widgets are
 * created. They keep it for getDividerConfig and leave it out of the non-custom children.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

import javax.annotation.Nullable;

public abstract class AbstractToolbarButtons extends Widget {

  private ToolbarDivider _dividerConfig;

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    _dividerConfig = new ToolbarDivider(this);
    addChild(_dividerConfig);
  }

  /**
   * Null until doCreateImplicitWidgets has run.
   */
  public ToolbarDivider getDividerConfig() {
    return _dividerConfig;
  }

  @Override
  public Iterable<PCFNode> getNonCustomChildren() {
    return Iterables.filter(super.getNonCustomChildren(), new Predicate<PCFNode>() {
      @Override
      public boolean apply(@Nullable PCFNode input) {
        // Compared by identity, so only this exact divider is removed.
        return input != _dividerConfig;
      }
    });
  }

}
