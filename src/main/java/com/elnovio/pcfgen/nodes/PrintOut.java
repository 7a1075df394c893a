/*
 * Page that turns its declared print groups and print locations into a generated selection screen.
 * The constructor makes the page editable, starting in edit mode and not autosaveable. When
 * implicit widgets are created, a String variable named Choice goes first among the children. A
 * screen is then added with a toolbar of the page's print-out buttons and a detail view. Its input
 * column gets a bold prompt label and one generated choice per print choice child. Each generated
 * choice id is mapped to its source print choice, and PrintSection reads that map during its own
 * implicit widget step, so the map must be filled first.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.cc.elements.PrintGroupNode;
import com.elnovio.pcf.schema.pl.elements.ChoiceNode;
import com.elnovio.pcf.schema.pl.elements.PageNode;
import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcfgen.IPCFNodeMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintOut extends Page
{
  /**
   * Name of the generated variable; choice values and section visibility expressions refer to it
   * by this text.
   */
  public static final String PRINTOUT_CHOICE = "Choice";
  /**
   * Keyed by generated choice id, which is the print choice id plus "Choice"; for example, a group
   * with id Summary is stored under SummaryChoice.
   */
  private Map<String, AbstractPrintChoice> _choices = new HashMap<String, AbstractPrintChoice>();

  public PrintOut() {
    setAttribute( PageNode.CAN_EDIT, "true" );
    setAttribute( PageNode.START_IN_EDIT_MODE, "true" );
    setAttribute( PageNode.AUTOSAVEABLE, "false" );
  }

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap ) {
    super.doCreateImplicitWidgets( nodeMap );

    Variable choiceConfig = new Variable(this);
    choiceConfig.setName( PRINTOUT_CHOICE );
    choiceConfig.setType( String.class.getName() );
    // Inserted at index 0 so the variable comes before every other child of the page.
    addChild( 0, choiceConfig );

    // Building the screen moves the button children into the toolbar before the detail view is
    // built.
    Screen screen = generatePrintOutScreen();
    generateDetailView( screen );
  }

  private void generateDetailView( Screen screen)
  {
    // A Verbatim child, if present, is moved from the page onto the screen, ahead of the detail
    // view.
    Verbatim message = getChild( Verbatim.class );
    if( message != null )
    {
      removeChild( message );
      screen.addChild( message );
    }
    DetailViewPanel detailView = new DetailViewPanel(this);
    detailView.setId( getId() + "PrintoutDV" );
    detailView.markImplicitId();
    screen.addChild( detailView );

    InputColumn column = new InputColumn(this);
    detailView.addChild( column );

    Label spolwc = new Label(this);
    spolwc.setLabel( "DisplayKey.get(\"Java.Printout.Message.SelectPrintOptions\")" );
    spolwc.setBoldLabel( true );
    column.addChild( spolwc );

    generatePrintChoices( column );
  }

  private void generatePrintChoices( Widget column )
  {
    List<AbstractPrintChoice> children = getChildrenOfType( AbstractPrintChoice.class );
    for( AbstractPrintChoice choice : children )
    {
      Choice choiceWidget = createChoiceWidget( choice );
      column.addChild( choiceWidget );

      // Every child that is not a PrintGroup is treated as a PrintLocation, and the cast requires
      // exactly that.
      if( choice instanceof PrintGroup )
      {
        generateSections( (PrintGroup)choice, choiceWidget );
      }
      else
      {
        addPrintLocationElements( (PrintLocation)choice, choiceWidget );
      }

      // Registered after the children have moved, under the generated choice id that sections
      // later look up from their parent.
      _choices.put( choiceWidget.getId(), choice );
    }
  }

  /**
   * Builds a PrintChoice bound to the Choice variable whose option is its own quoted id. It holds
   * a read-only label input that carries the print choice's label and has an empty string value.
   * For id Summary, the choice id is SummaryChoice, its option is "SummaryChoice", and the label
   * input id is SummaryLabel.
   */
  private Choice createChoiceWidget( AbstractPrintChoice printGroup )
  {
    Input labelConfig = new Input(this);
    String id = printGroup.getId() + "Choice";
    labelConfig.setLabel( printGroup.getLabel() );
    labelConfig.setSourceAttributeName( ValueInputTypeNode.LABEL, PrintGroupNode.LABEL );
    labelConfig.setId(printGroup.getId() + "Label");
    labelConfig.markImplicitId();
    String choiceLabel = "\"\"";
    labelConfig.setValue( choiceLabel );
    labelConfig.setValueType( String.class.getName() );
    labelConfig.setEditable("false");

    PrintChoice choiceConfig = new PrintChoice(this);
    choiceConfig.setValue( PRINTOUT_CHOICE );
    choiceConfig.markNoAttributeSource( ChoiceNode.VALUE );
    choiceConfig.setValueType( String.class.getName() );
    choiceConfig.setOption( "\"" + id + "\"" );
    choiceConfig.setId(id );
    choiceConfig.addChild( labelConfig );
    if( printGroup instanceof PrintGroup )
    {
      choiceConfig.setCustomizable( ((PrintGroup)printGroup).isCustomizable() );
    }
    // Set for every choice, so locations carry false, while customizable is set only for groups.
    choiceConfig.setPrintGroup( printGroup instanceof PrintGroup );
    return choiceConfig;
  }

  private void generateSections( PrintGroup printGroup, Choice choiceWidget )
  {
    // Sections become children of the generated choice, which is the parent that PrintSection
    // later resolves.
    printGroup.moveChildrenOfType( PrintSection.class, choiceWidget );
  }

  private void addPrintLocationElements(PrintLocation printLocation, Choice choiceWidget )
  {
    printLocation.moveChildrenOfType( PrintLocationDetail.class, choiceWidget );
  }

  private Screen generatePrintOutScreen()
  {
    Screen screen = new Screen(this);
    screen.setId( getId() + "Screen" );
    screen.markImplicitId();
    screen.addChild( createPrintoutToolbar() );
    addChild( screen );

    return screen;
  }

  private Toolbar createPrintoutToolbar()
  {
    Toolbar toolbar = new Toolbar(this);
    // Both kinds of print-out buttons are moved off the page, so they end up only in the toolbar.
    moveChildrenOfType( PrintOutButton.class, toolbar );
    moveChildrenOfType( NonDownloadPrintOutButton.class, toolbar );
    return toolbar;
  }

  public Map<String, AbstractPrintChoice> getChoices() {
    return _choices;
  }
}
