/*
 * Runs the action-widget checks, then the id-suffix check with ID_SUFFIX and the inherited check
 * on actions alongside a submenu; getIdSuffix answers with the same suffix.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.TabBarLink;

public class TabBarLinkVerifier<T extends TabBarLink> extends ActionWidgetVerifier<T>
{
  private static final String ID_SUFFIX = "TabBarLink";

  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyIdSuffix( ID_SUFFIX );
    verifyNoActionIfHasSubMenu();
  }

  @Override
  protected String getIdSuffix()
  {
    return ID_SUFFIX;
  }
}
