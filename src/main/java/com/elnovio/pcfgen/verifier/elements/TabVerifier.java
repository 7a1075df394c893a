/*
 * Runs the menu-item checks, then an id-suffix check with "TabWidget"; getIdSuffix answers with
 * ID_SUFFIX.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.Tab;

public class TabVerifier extends MenuItemVerifier<Tab>
{
  private static final String ID_SUFFIX = "Tab";

  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyIdSuffix( "TabWidget" );
  }

  @Override
  protected String getIdSuffix()
  {
    return ID_SUFFIX;
  }

}
