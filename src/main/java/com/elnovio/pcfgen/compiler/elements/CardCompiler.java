/*
 * Compiles a card into its widget config by adding its nested card tab, several selection and
 * title attributes, and the icon and minimizable helper attributes after the common widget fields.
 * The helper interfaces supply compileIconAttributes and compileMinimizableAttributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.CardNode;
import com.elnovio.pcfgen.nodes.Card;

public class CardCompiler
    extends WidgetCompiler<Card>
    implements IIconCompileHelper<Card>,
               IMinimizableCompileHelper<Card>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.card.CardWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.card.CardWidget";
  }

  protected void addFields()
  {
    super.addFields();
    // The card tab child goes through compileElement and lands in the card's _cardTabConfig field.
    compileElement( _source.getCardTab(), "_cardTabConfig" );
    compile( CardNode.ON_SELECT );
    compile( CardNode.SELECT_ON_ENTER );
    compile( CardNode.SELECT_ON_NEW_ENTRY );
    compile( CardNode.TITLE );
    compileIconAttributes();
    compileMinimizableAttributes();
  }
}
