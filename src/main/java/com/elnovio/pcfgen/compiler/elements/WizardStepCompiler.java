/*
 * Declares which generated config and element classes a wizard step maps to, and fills the step's
 * config from its attributes, reusing the minimizable and icon helpers; subclasses can narrow the
 * node type through T.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.WizardStepNode;
import com.elnovio.pcfgen.nodes.WizardStep;

public class WizardStepCompiler<T extends WizardStep> extends WidgetCompiler<T>
  implements IMinimizableCompileHelper<T>, IIconCompileHelper<T>
{

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.wizard.WizardStepConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.wizard.WizardStep";
  }

  @Override
  protected void addFields() {
    // The inherited widget fields are compiled first, then the step's own attributes.
    super.addFields();

    compile( WizardStepNode.ALLOW_FINISH );
    compile( WizardStepNode.ALLOW_NEXT );
    compile( WizardStepNode.BEFORE_SAVE );
    compile( WizardStepNode.HANDLES_VALIDATION_ISSUE );
    compile( WizardStepNode.INDEPENDENT );
    compile( WizardStepNode.LABEL );
    compile( WizardStepNode.MODE );
    compile( WizardStepNode.ON_ENTER );
    compile( WizardStepNode.ON_EXIT );
    compile( WizardStepNode.ON_FIRST_ENTER );
    compile( WizardStepNode.REFRESH_STEPS_ON_EXIT );
    compile( WizardStepNode.SAVE );
    compile( WizardStepNode.SCREEN );
    compile( WizardStepNode.SHORTCUT );
    compile( WizardStepNode.SHOW_NEXT_IF_LAST_STEP );
    compile( WizardStepNode.TITLE );
    // This declaration comes from the node class rather than from the schema node class.
    compile( WizardStep.WIZARD_STEP_AVAILABLE );

    compileMinimizableAttributes();
    compileIconAttributes();
  }
}
