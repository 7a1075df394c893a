/*
 * Runs the section checks, then the id-suffix check with "SystemAlertBar", the same text
 * getIdSuffix returns.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.SystemAlertBar;

public class SystemAlertBarVerifier extends SectionVerifier<SystemAlertBar>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyIdSuffix( "SystemAlertBar" );
  }

  @Override
  protected String getIdSuffix()
  {
    return "SystemAlertBar";
  }
}
