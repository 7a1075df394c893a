/*
 * Compiles card tabs as action widgets that also gain the minimizable and icon attributes that
 * their two helper interfaces provide.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CardTab;

public class CardTabCompiler
    extends ActionWidgetCompiler<CardTab>
    implements IMinimizableCompileHelper<CardTab>,
               IIconCompileHelper<CardTab>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.card.CardTabWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.card.CardTabWidget";
  }

  protected void addFields()
  {
    super.addFields();
    // Minimizable attributes are compiled before icon ones, the reverse of the order CardCompiler
    // uses.
    compileMinimizableAttributes();
    compileIconAttributes();
  }
}
