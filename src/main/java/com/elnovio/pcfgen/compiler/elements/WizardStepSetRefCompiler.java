package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.WizardStepSetRef;

  /**
   * Maps a wizard step set reference to its generated classes; the type parameter lets the group
   * reference compiler reuse it with its own node type.
   */
  public class WizardStepSetRefCompiler<T extends WizardStepSetRef> extends AbstractRefCompiler<T> {
    @Override
    protected String getConfigClass() {
      return "com.elnovio.pl.web.navigation.wizard.WizardStepSetRefConfig";
    }

    @Override
    protected String getElementClass() {
      return "com.elnovio.pl.web.navigation.wizard.WizardStepSetRef";
    }

  }
