/*
 * Reference node that resolves to a WizardStepGroup instead of a WizardStepSet.
 */
package com.elnovio.pcfgen.nodes;

public class WizardStepGroupRef extends WizardStepSetRef {

  @Override
  public Class<? extends Section> getReferenceType() {
    return WizardStepGroup.class;
  }
}
