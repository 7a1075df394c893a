/*
 * Maps a wizard step set to its generated config and element classes; its fields come unchanged
 * from the section compiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.WizardStepSet;

  public class WizardStepSetCompiler extends SectionCompiler<WizardStepSet> {
    @Override
    protected String getConfigClass() {
      return "com.elnovio.pl.web.navigation.wizard.WizardStepSetConfig";
    }

    @Override
    protected String getElementClass() {
      return "com.elnovio.pl.web.navigation.wizard.WizardStepSet";
    }
  }
