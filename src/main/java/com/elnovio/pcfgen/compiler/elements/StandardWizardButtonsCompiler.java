/*
 * Supplies the config and element class names for the standard wizard buttons.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.StandardWizardButtons;

public class StandardWizardButtonsCompiler extends AbstractWizardButtonsCompiler<StandardWizardButtons>
{
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.wizard.StandardWizardButtonsWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.wizard.StandardWizardButtonsWidget";
  }

  /**
   * This override only delegates to the parent, so the fields compiled are exactly those of the
   * abstract wizard-buttons compiler.
   */
  @Override
  protected void addFields()
  {
    super.addFields();
  }
}
