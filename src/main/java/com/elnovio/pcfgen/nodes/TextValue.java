/*
 * Value widget for text entry that seeds defaults for max chars, entry count and row count when
 * constructed. It copies auto-complete settings from another TextValue, and exposes the
 * auto-complete argument ids as a split array.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.TextAreaInputNode;
import com.elnovio.pcf.schema.pl.elements.TextCellNode;
import com.elnovio.pcf.schema.pl.elements.TextInputNode;
import com.elnovio.pcf.schema.pl.elements.TextWidgetAttributes;
import com.elnovio.pcfgen.PCFNode;

public class TextValue extends ValueWidget
{
  public TextValue()
  {
    init();
  }

  public TextValue( PCFNode implicitParent )
  {
    super( implicitParent );
    init();
  }

  /**
   * Both constructors run this, so each construction path gets the same three defaults.
   */
  private void init()
  {
    setDefaultValue( TextWidgetAttributes.MAX_CHARS );
    setDefaultValue( TextCellNode.NUM_ENTRIES );
    setDefaultValue( TextAreaInputNode.NUM_ROWS );
  }

  @Override
  public void initFromOtherElement( PCFNode otherConfig )
  {
    super.initFromOtherElement( otherConfig );

    // Auto-complete attributes are copied only when the source is itself a TextValue; any other
    // configuration gets just the base initialisation.
    if( otherConfig instanceof TextValue )
    {
      copyAttributeFrom( otherConfig, TextInputNode.AUTO_COMPLETE );
      copyAttributeFrom( otherConfig, TextInputNode.ENABLE_AUTO_COMPLETE_MARKUP );
      copyAttributeFrom( otherConfig, TextInputNode.AUTO_COMPLETE_ARG_IDS );
    }
  }

  public void setInputMask( String inputMask )
  {
    setAttribute( TextInputNode.INPUT_MASK, inputMask );
  }

  public void setNumRows( String numRows )
  {
    setAttribute( TextAreaInputNode.NUM_ROWS, numRows );
  }

  /**
   * Splits on commas without trimming, so "a, b" gives "a" and " b". A null or empty attribute
   * yields null rather than an empty array.
   */
  public String[] getAutoCompleteArgs()
  {
    String argIdsString = getAttribute( TextWidgetAttributes.AUTO_COMPLETE_ARG_IDS );
    if( !Strings.isNullOrEmpty( argIdsString ) )
    {
      return argIdsString.split( "," );
    }
    return null;
  }
}
