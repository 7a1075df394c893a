/*
 * Builds the standard wizard toolbar when implicit widgets are created: Cancel, a divider, Prev,
 * Next and Finish, then one skip button for each SkipButton found anywhere under the owning
 * wizard. Every button gets an implicit id and a server-side action. The Prev and Next shortcuts
 * come from the wizard when it sets them, and otherwise from the defaults here. The parent node
 * must be a Wizard, because every helper reaches it through a cast in getWizard.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.DefaultButtonType;
import com.elnovio.pcf.schema.pl.elements.SkipButtonNode;
import com.elnovio.pcf.schema.pl.elements.WizardNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

import java.util.List;

public class StandardWizardButtons extends AbstractWizardButtons
{

  /**
   * Fixed ids and default shortcuts for the four standard buttons; the wizard can override only
   * the Prev and Next defaults.
   */
  static final String CANCEL_BTN_ID = "Cancel";
  static final String CANCEL_SHORTCUT = "L";

  static final String PREV_BTN_ID = "Prev";
  static final String PREV_SHORTCUT = "SHIFT,";

  static final String NEXT_BTN_ID = "Next";
  static final String NEXT_SHORTCUT = "SHIFT.";

  static final String FINISH_BTN_ID = "Finish";
  static final String FINISH_SHORTCUT = "F";


  public StandardWizardButtons()
  {
  }

  public StandardWizardButtons( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );
    // Each helper appends to the end of the children, so this call order fixes the toolbar order.
    createCancelButton();
    addChild( new ToolbarDivider( this ) );
    createPreviousButton();
    createNextButton();
    createFinishButton();
    createSkipButtons();
  }

  private void createCancelButton()
  {
    WizardButton _cancelBtn = createWizardButton( CANCEL_BTN_ID, "DisplayKey.get(\"Button.Cancel\")", CANCEL_SHORTCUT, DefaultButtonType.cancel );
    _cancelBtn.setShowConfirmMessage( "true" );
    // The second argument names the wizard attribute that the message came from.
    _cancelBtn.setConfirmMessage( getWizard().getCancelWarning(), WizardNode.CANCEL_WARNING );
    addChild( _cancelBtn );
  }

  private void createPreviousButton()
  {
    String prevShortcut = getWizard().getPrevShortcut();
    // Only null is replaced with the default "SHIFT,", so a shortcut the wizard sets is kept as
    // given.
    if( prevShortcut == null )
    {
      prevShortcut = PREV_SHORTCUT;
    }
    WizardButton _previousBtn = createWizardButton( PREV_BTN_ID, "DisplayKey.get(\"Button.Previous\")", prevShortcut, DefaultButtonType.prev );
    addChild( _previousBtn );
  }

  private void createNextButton()
  {
    String nextShortcut = getWizard().getNextShortcut();
    if( nextShortcut == null )
    {
      nextShortcut = NEXT_SHORTCUT;
    }
    WizardButton _nextBtn = createWizardButton( NEXT_BTN_ID, "DisplayKey.get(\"Button.Next\")", nextShortcut, DefaultButtonType.next );
    addChild( _nextBtn );
  }

  private void createFinishButton()
  {
    WizardButton _finishBtn = createWizardButton( FINISH_BTN_ID, "DisplayKey.get(\"Button.Finish\")", FINISH_SHORTCUT, DefaultButtonType.finish );
    _finishBtn.setShowConfirmMessage( "true" );
    _finishBtn.setConfirmMessage( getWizard().getFinishConfirmation(), WizardNode.FINISH_CONFIRMATION );
    addChild( _finishBtn );
  }

  private void createSkipButtons()
  {
    // The loop index also numbers the ids, so three skip elements give WizardSkipButton0 through
    // WizardSkipButton2.
    for( int i = 0; i < getSkipButtonElementConfigs().size(); i++ )
    {
      SkipButton skipButtonElementConfig = getSkipButtonElementConfigs().get( i );
      addChild( createSkipButton( this, skipButtonElementConfig, i ) );
    }
  }
  private static ToolbarButton createSkipButton( PCFNode owner, SkipButton element, int number )
  {
    // Static, so all input comes through the arguments; owner is passed as the new button's
    // implicit parent.
    WizardSkipButton config = new WizardSkipButton( owner );
    config.setElementVisible( element.getVisible() );
    config.setLabel( element.getLabel(), SkipButtonNode.LABEL );
    // Records the id of the SkipButton element's own parent node as the button's parent step id.
    config.setParentStepId( element.getParent().getId() );
    config.setDestination( element.getDestination() );
    config.setServerSideAction();
    // The number comes from document order, so adding or removing a skip element renumbers every
    // one after it.
    config.setId( "WizardSkipButton" + number );
    config.markImplicitId();

    return config;
  }

  private List<SkipButton> getSkipButtonElementConfigs()
  {
    // Searches all descendants of the wizard, not only its direct children.
    return getWizard().getDescendantsOfType( SkipButton.class );
  }

  protected Wizard getWizard()
  {
    // Throws ClassCastException if this node's parent is not a Wizard.
    return (Wizard)getParent();
  }

  /**
   * Shared setup for the four standard buttons; the caller may add a confirm message before adding
   * the result as a child.
   */
  private WizardButton createWizardButton( String id, String label, String shortcut, DefaultButtonType type )
  {
    WizardButton button = new WizardButton( this );
    button.setId( id );
    button.setLabel( label );
    button.setShortcut( shortcut );
    button.setType( type );
    button.markImplicitId();
    button.setServerSideAction();
    return button;
  }

}
