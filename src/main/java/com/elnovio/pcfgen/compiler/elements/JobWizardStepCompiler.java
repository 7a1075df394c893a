/*
 * Compiles one step of a job wizard. After the generic wizard step fields it adds the
 * validate-on-first-enter and on-change attributes, and it names the job wizard step classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pc.elements.JobWizardStepNode;
import com.elnovio.pcfgen.nodes.JobWizardStep;

public class JobWizardStepCompiler extends WizardStepCompiler<JobWizardStep> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pc.web.job.wizard.JobWizardStepConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pc.web.job.wizard.JobWizardStep";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(JobWizardStepNode.VALIDATE_ON_FIRST_ENTER);
    compile(JobWizardStepNode.ON_CHANGE);
  }
}
