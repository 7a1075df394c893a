/*
 * Testable section node for a group of wizard steps, sharing WizardStep's smoke-test superclass.
 */
package com.elnovio.pcfgen.nodes;

public class WizardStepGroup extends Section {

  @Override
  public boolean isTestable(){
   return true;
  }

  @Override
  public String getSmokeTestSuperClass() {
    return WizardStep.SMOKETEST_WIZARD_MENU_LINK;
  }
}
