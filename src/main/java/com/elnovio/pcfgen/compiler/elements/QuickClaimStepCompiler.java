/*
 * Compiles quick claim steps as wizard steps with quick claim classes. After the inherited wizard
 * step fields, it appends the condition, go-to-check-wizard, init and quick claim mode fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.cc.elements.QuickClaimStepNode;
import com.elnovio.pcfgen.nodes.QuickClaimStep;

public class QuickClaimStepCompiler extends WizardStepCompiler<QuickClaimStep> {

  protected String getConfigClass() {
    return "com.elnovio.cc.web.newclaim.quickclaim.QuickClaimStepConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.cc.web.newclaim.quickclaim.QuickClaimStep";
  }

  protected void addFields() {
    super.addFields();
    compile(QuickClaimStepNode.CONDITION);
    compile(QuickClaimStepNode.GO_TO_CHECK_WIZARD);
    compile(QuickClaimStepNode.INIT);
    compile(QuickClaimStepNode.QUICK_CLAIM_MODE);
  }
}
