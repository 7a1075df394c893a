/*
 * During implicit widget creation, builds an Add button and a Remove button from this node's
 * attributes and adds both as children. Each button gets a fixed implicit id, a label, a shortcut,
 * visibility, confirmation settings, the iterator reference and this node's hideIfReadOnly; only
 * Remove also receives flags. getNonCustomChildren hides both buttons, and the node's own
 * hideIfReadOnly is then forced to "false".
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.elnovio.pcf.schema.pl.elements.IteratorButtonsNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

import javax.annotation.Nullable;

public class IteratorButtons extends AbstractToolbarButtons
{
  /**
   * Fixed ids, marked as implicit after they are set, so every IteratorButtons node gives its
   * buttons the same two ids.
   */
  public static final String ADD_BTN_ID = "Add";
  public static final String REMOVE_BTN_ID = "Remove";

  /**
   * Null until doCreateImplicitWidgets runs; running it again replaces both references and adds
   * another pair of buttons.
   */
  private AddButton _addConfig;
  private RemoveButton _removeConfig;

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );

    _addConfig = new AddButton( this );

    // Set hideIfReadOnly
    _addConfig.setHideIfReadOnly( getHideIfReadOnly() );

    // Set Id
    _addConfig.setId( ADD_BTN_ID );
    _addConfig.markImplicitId();

    // Set visible
    _addConfig.setVisible( getAddVisible(), IteratorButtonsNode.ADD_VISIBLE );

    // Set label
    String addLabel = getAddLabel();
    // Without an add label, a display-key expression string is used with no attribute key.
    // Otherwise the value is passed together with its attribute key.
    if( addLabel == null )
    {
      _addConfig.setLabel( "DisplayKey.get(\"Button.Add\")" );
    }
    else {
      _addConfig.setLabel( addLabel, IteratorButtonsNode.ADD_LABEL );
    }

    // Set shortcut
    _addConfig.setShortcut( getAddShortcut() );

    // Set confirmMessage
    _addConfig.setConfirmMessage( getAddConfirmMessage(), IteratorButtonsNode.ADD_CONFIRM_MESSAGE );

    // Set showConfirmMessage
    _addConfig.setShowConfirmMessage( getShowAddConfirmMessage(), IteratorButtonsNode.SHOW_ADD_CONFIRM_MESSAGE );

    // Set iterator
    _addConfig.setIterator( getIterator() );

    addChild( _addConfig );

    // Add removeConfig
    _removeConfig = new RemoveButton( this );

    // Set hideIfReadOnly
    _removeConfig.setHideIfReadOnly( getHideIfReadOnly() );

    // Set flags
    _removeConfig.setFlags( getRemoveFlags() );

    // Set visible
    _removeConfig.setVisible( getRemoveVisible(), IteratorButtonsNode.REMOVE_VISIBLE );

    // Set iterator
    _removeConfig.setIterator( getIterator() );

    // Set label
    String remLabel = getRemoveLabel();
    // Same fallback as for Add, using the Remove display key.
    if( remLabel == null )
    {
      _removeConfig.setLabel( "DisplayKey.get(\"Button.Remove\")" );
    }
    else {
      _removeConfig.setLabel( remLabel, IteratorButtonsNode.REMOVE_LABEL );
    }

    // Set shortcut
    _removeConfig.setShortcut( getRemoveShortcut() );

    // Set confirmMessage
    _removeConfig.setConfirmMessage( getRemoveConfirmMessage(), IteratorButtonsNode.REMOVE_CONFIRM_MESSAGE );

    // Set showConfirmMessage
    _removeConfig.setShowConfirmMessage( getShowRemoveConfirmMessage(), IteratorButtonsNode.SHOW_REMOVE_CONFIRM_MESSAGE );

    // Set Id
    _removeConfig.setId( REMOVE_BTN_ID );
    _removeConfig.markImplicitId();

    addChild( _removeConfig );
    // Must stay after both buttons copy hideIfReadOnly; moving it earlier would pass "false" to
    // them.
    setHideIfReadOnly( "false" );
  }

  public AddButton getAddConfig() {
    return _addConfig;
  }

  public RemoveButton getRemoveConfig() {
    return _removeConfig;
  }

  @Override
  public Iterable< PCFNode > getNonCustomChildren()
  {
    return Iterables.filter( super.getNonCustomChildren(), new Predicate< PCFNode >()
    {
      @Override
      public boolean apply( @Nullable PCFNode input )
      {
        // Identity comparison, so only these two instances are hidden.
        return input != _addConfig && input != _removeConfig;
      }
    } );
  }

  public String getAddConfirmMessage() {
    return getAttribute( IteratorButtonsNode.ADD_CONFIRM_MESSAGE );
  }

  public String getAddLabel() {
    return getAttribute( IteratorButtonsNode.ADD_LABEL );
  }
  public String getAddShortcut() {
    return getAttribute( IteratorButtonsNode.ADD_SHORTCUT );
  }

  public String getAddVisible() {
    return getAttribute( IteratorButtonsNode.ADD_VISIBLE );
  }

  public String getIterator() {
    return getAttribute( IteratorButtonsNode.ITERATOR );
  }

  public String getRemoveConfirmMessage() {
    return getAttribute( IteratorButtonsNode.REMOVE_CONFIRM_MESSAGE );
  }

  public String getRemoveFlags() {
    return getAttribute( IteratorButtonsNode.REMOVE_FLAGS );
  }

  public String getRemoveLabel() {
    return getAttribute( IteratorButtonsNode.REMOVE_LABEL );
  }

  public String getRemoveShortcut() {
    return getAttribute( IteratorButtonsNode.REMOVE_SHORTCUT );
  }

  public String getRemoveVisible() {
    return getAttribute( IteratorButtonsNode.REMOVE_VISIBLE );
  }

  public String getShowAddConfirmMessage() {
    return getAttribute( IteratorButtonsNode.SHOW_ADD_CONFIRM_MESSAGE );
  }

  public String getShowRemoveConfirmMessage() {
    return getAttribute( IteratorButtonsNode.SHOW_REMOVE_CONFIRM_MESSAGE );
  }
}
