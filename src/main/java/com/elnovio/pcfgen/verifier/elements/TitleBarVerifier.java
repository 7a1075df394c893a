/*
 * After the action-widget checks, requires a title bar to have a title unless it is flagged as the
 * screen title.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.TitleBar;

public class TitleBarVerifier extends ActionWidgetVerifier<TitleBar>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();

    if (_element.getTitle() == null && !_element.isScreenTitle()) {
      _results.addError(_element, "Java.Web.PCFVerification.TitleBarWidget.MustHaveTitle");
    }
  }
}
