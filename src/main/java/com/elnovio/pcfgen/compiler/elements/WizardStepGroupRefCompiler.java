/*
 * Reuses the wizard step set reference compiler with the group reference config and element
 * classes; all field handling is inherited.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.WizardStepGroupRef;

  public class WizardStepGroupRefCompiler extends WizardStepSetRefCompiler<WizardStepGroupRef> {
    @Override
    protected String getConfigClass() {
      return "com.elnovio.pl.web.navigation.wizard.WizardStepGroupRefConfig";
    }

    @Override
    protected String getElementClass() {
      return "com.elnovio.pl.web.navigation.wizard.WizardStepGroupRef";
    }

  }
