/*
 * Compiles a job wizard node: after the generic wizard fields it adds the job type and initial
 * step attributes, and names the job wizard and its config class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pc.elements.JobWizardNode;
import com.elnovio.pcfgen.nodes.JobWizard;

public class JobWizardCompiler extends WizardCompiler<JobWizard> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pc.web.job.wizard.JobWizardConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pc.web.job.wizard.JobWizard";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile(JobWizardNode.JOB_TYPE);
    compile(JobWizardNode.INITIAL_STEP);
  }
}
