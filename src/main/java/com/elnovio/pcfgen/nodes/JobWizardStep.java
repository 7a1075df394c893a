/*
 * Step node for a job wizard, adding nothing beyond WizardStep.
 */
package com.elnovio.pcfgen.nodes;

public class JobWizardStep extends WizardStep {
}
