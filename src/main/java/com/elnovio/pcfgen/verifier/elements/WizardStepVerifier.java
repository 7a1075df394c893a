/*
 * After the widget checks, parses the screen attribute as a shared-section constructor reference
 * and warns when it lacks parentheses.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.WizardStepNode;
import com.elnovio.pcf.util.ReferenceParser;
import com.elnovio.pcfgen.RefExpression;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;
import com.elnovio.pcfgen.nodes.WizardStep;

public class WizardStepVerifier<T extends WizardStep> extends WidgetVerifier<T> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyScreen();
  }

  private void verifyScreen() {
    String screen = _element.getAttribute(WizardStepNode.SCREEN);
    if (screen != null) {
      RefExpression expression = new SharedSectionConstructorExpression(screen);
      // Only the missing-parentheses error is reported, and only as a warning; other parse errors
      // on the expression are not checked here.
      if (expression.hasError(ReferenceParser.Errors.MISSING_PARENTHESES)) {
        _results.addWarning(_element, WizardStepNode.SCREEN,
          "Java.Web.PCFVerification.SectionWidget.IllegalRefAttribute", WizardStepNode.SCREEN.getAttributeName());
      }
    }
  }

}
