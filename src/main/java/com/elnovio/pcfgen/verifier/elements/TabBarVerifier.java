/*
 * Runs the section checks, then the id-suffix check with "TabBar", then inspects the system alert
 * bar attribute.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.TabBarNode;
import com.elnovio.pcf.util.ReferenceParser;
import com.elnovio.pcfgen.RefExpression;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;
import com.elnovio.pcfgen.nodes.TabBar;

public class TabBarVerifier<T extends TabBar> extends SectionVerifier<T>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyIdSuffix( "TabBar" );
    verifySystemAlertBar();
  }

  @Override
  protected String getIdSuffix()
  {
    return "TabBar";
  }

  private void verifySystemAlertBar() {
    // The attribute is optional; when it is absent nothing is checked.
    String value = _element.getAttribute(TabBarNode.SYSTEM_ALERT_BAR);
    if (value != null) {
      // The value is parsed as a shared-section constructor expression; only a missing-parentheses
      // error raises a warning here, attached to the attribute, and other parse errors are not
      // reported by this check.
      RefExpression expression = new SharedSectionConstructorExpression(value);
      if (expression.hasError(ReferenceParser.Errors.MISSING_PARENTHESES)) {
        _results.addWarning(_element, TabBarNode.SYSTEM_ALERT_BAR, "Java.Web.PCFVerification.SectionWidget.IllegalRefAttribute", TabBarNode.SYSTEM_ALERT_BAR.getAttributeName());
      }
    }
  }
}
