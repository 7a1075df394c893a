/*
 * Builds two implicit child buttons, one to expand and one to collapse, while this node creates
 * its implicit widgets. Each button takes its visibility, label, shortcut, read-only hiding and
 * iterator from this node's own attributes. The two fields keep those buttons so that
 * getNonCustomChildren can leave them out of the inherited child list. Both fields, and so both
 * getters, are null until doCreateImplicitWidgets has run.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pcf.schema.pl.elements.TreeButtonsNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

import javax.annotation.Nullable;

public class TreeButtons extends AbstractToolbarButtons {

  private TreeExpandButton _expandConfig;
  private TreeCollapseButton _collapseConfig;

  /**
   * Runs the inherited setup first, then builds expand before collapse. Both buttons get fixed ids
   * marked as implicit, and both share this node's iterator and hide-if-read-only attributes.
   */
  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);
    _expandConfig = new TreeExpandButton(this);
    _expandConfig.setHideIfReadOnly(getAttribute(TreeButtonsNode.HIDE_IF_READ_ONLY));
    _expandConfig.setId("Expand");
    _expandConfig.setVisible(getAttribute(TreeButtonsNode.EXPAND_VISIBLE), TreeButtonsNode.EXPAND_VISIBLE);
    String expandDefaultLabel = getAttribute(TreeButtonsNode.EXPAND_LABEL);
    // An explicit label is stored along with its source attribute. Without one, a fixed
    // display-key expression string is used and no source attribute is recorded.
    if (expandDefaultLabel != null) {
      _expandConfig.setLabel(expandDefaultLabel, TreeButtonsNode.EXPAND_LABEL);
    } else {
      _expandConfig.setLabel("DisplayKey.get(\"Button.Expand\")");
    }
    _expandConfig.setShortcut(getAttribute(TreeButtonsNode.EXPAND_SHORTCUT));
    _expandConfig.setIterator(getAttribute(TreeButtonsNode.ITERATOR));
    _expandConfig.markImplicitId();
    addChild(_expandConfig);

    _collapseConfig = new TreeCollapseButton(this);
    _collapseConfig.setHideIfReadOnly(getAttribute(TreeButtonsNode.HIDE_IF_READ_ONLY));
    _collapseConfig.setId("Collapse");
    _collapseConfig.setVisible(getAttribute(TreeButtonsNode.COLLAPSE_VISIBLE), TreeButtonsNode.COLLAPSE_VISIBLE);
    String collapseLabel = getAttribute(TreeButtonsNode.COLLAPSE_LABEL);
    if (collapseLabel != null) {
      _collapseConfig.setLabel(collapseLabel, TreeButtonsNode.COLLAPSE_LABEL);
    } else {
      _collapseConfig.setLabel("DisplayKey.get(\"Button.Collapse\")");
    }
    _collapseConfig.setShortcut(getAttribute(TreeButtonsNode.COLLAPSE_SHORTCUT));
    _collapseConfig.setIterator(getAttribute(TreeButtonsNode.ITERATOR));
    _collapseConfig.markImplicitId();
    addChild(_collapseConfig);
  }

  public TreeExpandButton getExpandConfig() {
    return _expandConfig;
  }

  public TreeCollapseButton getCollapseConfig() {
    return _collapseConfig;
  }

  @Override
  public Iterable<PCFNode> getNonCustomChildren() {
    // The check compares by identity, so only these two exact button instances are dropped and
    // every other child is kept.
    return Iterables.filter(super.getNonCustomChildren(), new Predicate<PCFNode>() {
      @Override
      public boolean apply(@Nullable PCFNode input) {
        return input != _collapseConfig
               && input != _expandConfig;
      }
    });
  }
}
