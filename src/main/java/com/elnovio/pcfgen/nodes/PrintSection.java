/*
 * Widget for one section of a print group, placed by PrintOut inside the group's generated choice.
 * When its implicit widgets are created, it finds its print group through the parent choice id in
 * the ancestor PrintOut's map. It becomes visible only while the Choice variable equals that id.
 * For customizable groups it also adds a labelled input group, shown when the section's printable
 * expression holds. That group contains a post-on-change node and an options input wrapping an
 * always-editable range value.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.cc.elements.PrintSectionNode;
import com.elnovio.pcf.schema.pl.elements.ActionBaseNode;
import com.elnovio.pcf.schema.pl.elements.InputGroupNode;
import com.elnovio.pcfgen.IPCFNodeMap;

public class PrintSection extends Widget
{
  private static final String CHECKBOX_SUFFIX = "CheckBox";
  private static final String OPTIONS_SUFFIX = "Options";

  private static final String SELECTED_VALUE_FIELD_NAME = "__selectedValue";

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );

    // The parent's id must be a key of the ancestor PrintOut's choice map that maps to a
    // PrintGroup, because the value is cast without a check.
    PrintGroup printGroupWidget = (PrintGroup)getPrintOut().getChoices().get( getParent().getId() );

    // Make this section visible when this print group is selected.
    setVisible( PrintOut.PRINTOUT_CHOICE + " == \"" + getParent().getId() + "\"" );
    // Marked as having no source attribute, since the expression is generated rather than copied
    // from the section.
    markNoAttributeSource( ActionBaseNode.VISIBLE );

    if( printGroupWidget.isCustomizable() )
    {
      InputGroup inputGroupWidgetConfig = new InputGroup(this);
      inputGroupWidgetConfig.setLabel( getLabel() );
      inputGroupWidgetConfig.setSourceAttributeName( InputGroupNode.LABEL, PrintSectionNode.LABEL );

      // Child visibility is bound to the __selectedValue name.
      inputGroupWidgetConfig.setChildrenVisible( SELECTED_VALUE_FIELD_NAME );
      inputGroupWidgetConfig.setVisible( getPrintable(), PrintSectionNode.PRINTABLE );
      inputGroupWidgetConfig.setId( getId() + CHECKBOX_SUFFIX );
      inputGroupWidgetConfig.markImplicitId();

      PostOnChange postOnChangeConfig = new PostOnChange(inputGroupWidgetConfig);
      inputGroupWidgetConfig.addChild( postOnChangeConfig );

      addChild( inputGroupWidgetConfig );

      PrintSectionRangeValue rangeValueWidgetConfig = new PrintSectionRangeValue(this);
      rangeValueWidgetConfig.setAlwaysEditable( true );
      rangeValueWidgetConfig.setVisible( getPrintable(), PrintSectionNode.PRINTABLE );
      // The range value and its wrapping input share the id "section id plus Options", for example
      // IntroOptions, but only the range value is marked as an implicit id.
      rangeValueWidgetConfig.setId( getId() + OPTIONS_SUFFIX );
      rangeValueWidgetConfig.markImplicitId();

      Input inputConfig = new Input(this);
      inputConfig.setId( getId() + OPTIONS_SUFFIX );
      inputConfig.addChild( rangeValueWidgetConfig );

      inputGroupWidgetConfig.addChild( inputConfig );

    }
  }

  private PrintOut getPrintOut()
  {
    return getAncestor( PrintOut.class );
  }

  @Override
  public boolean allowsRenderId()
  {
    return false;
  }

  private String getPrintable()
  {
    return getAttribute( PrintSectionNode.PRINTABLE );
  }

  private String getLabel()
  {
    return getAttribute( PrintSectionNode.LABEL );
  }
}
