/*
 * A location verifier that checks the wizard's id suffix and warns when two direct WizardStep
 * children share an id.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.collect.Sets;
import com.elnovio.pcf.schema.pl.elements.WizardStepNode;
import com.elnovio.pcfgen.nodes.Wizard;
import com.elnovio.pcfgen.nodes.WizardStep;

import java.util.Set;

public class WizardVerifier<T extends Wizard> extends LocationVerifier<T> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    // Subclasses can override getIdSuffixElementType to check a different suffix.
    verifyIdSuffix(getIdSuffixElementType());
    verifyStepsDoNotDuplicate();
  }

  @Override
  protected String getIdSuffix() {
    return "Wizard";
  }

  protected String getIdSuffixElementType() {
    return "Wizard";
  }

  private void verifyStepsDoNotDuplicate() {
    Set<String> uniqueIds = Sets.newHashSet();
    for (WizardStep step : _element.getChildrenOfType(WizardStep.class)) {
      // The first step with a given id is accepted; each later step with the same id gets a
      // warning. A null id also counts as a value, so two steps without ids warn.
      if (!uniqueIds.add(step.getId())) {
        _results.addWarning(step, WizardStepNode.ID, "Java.Web.PCFVerification.WizardStep.DuplicateId", step.getId());
      }
    }
  }
}
