/*
 * Compiles card iterator nodes through the shared iterator compiler, changing only the target
 * widget config and element classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CardIterator;

public class CardIteratorCompiler
    extends IteratorCompiler<CardIterator>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.card.CardIteratorWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.card.CardIteratorWidget";
  }
}
