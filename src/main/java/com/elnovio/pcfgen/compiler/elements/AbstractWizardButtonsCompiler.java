/*
 * Compiles wizard button nodes into wizard buttons widgets; it only names the widget and config
 * classes and keeps the inherited widget fields unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.AbstractWizardButtons;

@SuppressWarnings({"InstanceofConcreteClass"})
public class AbstractWizardButtonsCompiler<T extends AbstractWizardButtons> extends WidgetCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.navigation.wizard.WizardButtonsWidgetConfig";
  }

  
  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.navigation.wizard.WizardButtonsWidget";
  }
}
