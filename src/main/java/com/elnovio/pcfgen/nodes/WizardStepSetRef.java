/*
 * Reference node whose target type is WizardStepSet; WizardStepGroupRef overrides the target with
 * WizardStepGroup.
 */
package com.elnovio.pcfgen.nodes;

public class WizardStepSetRef extends AbstractRef {

  @Override
  public Class<? extends Section> getReferenceType() {
    return WizardStepSet.class;
  }
}
