/*
 * Maps a wizard step group to its generated config and element classes, and adds the group's
 * collapse, label and shortcut attributes to the fields inherited from the section compiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.WizardStepGroupNode;
import com.elnovio.pcfgen.nodes.WizardStepGroup;

  public class WizardStepGroupCompiler extends SectionCompiler<WizardStepGroup> {
    @Override
    protected String getConfigClass() {
      return "com.elnovio.pl.web.navigation.wizard.WizardStepGroupConfig";
    }

    @Override
    protected String getElementClass() {
      return "com.elnovio.pl.web.navigation.wizard.WizardStepGroup";
    }

    @Override
    protected void addFields() {
      super.addFields();
      compile(WizardStepGroupNode.COLLAPSE_IF_NOT_CURRENT);
      compile(WizardStepGroupNode.LABEL);
      compile(WizardStepGroupNode.SHORTCUT);
    }
  }
