/*
 * Compiles each card iterator entry through the shared iterator-entry compiler, pointing it at the
 * card iterator entry widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CardIteratorEntry;

public class CardIteratorEntryCompiler
    extends IteratorEntryCompiler<CardIteratorEntry>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.card.CardIteratorEntryWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.card.CardIteratorEntryWidget";
  }
}
