/*
 * Wizard step type that declares only an empty constructor.
 */
package com.elnovio.pcfgen.nodes;

public class QuickClaimStep extends WizardStep
{
  public QuickClaimStep()
  {
  }
}
