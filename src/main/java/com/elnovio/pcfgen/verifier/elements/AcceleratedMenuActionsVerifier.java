/*
 * Runs section checks, then calls verifyIdSuffix with AcceleratedMenuActions, the same suffix
 * getIdSuffix returns.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.AcceleratedMenuActions;

public class AcceleratedMenuActionsVerifier extends SectionVerifier<AcceleratedMenuActions>
{

  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyIdSuffix("AcceleratedMenuActions");
  }

  @Override
  protected String getIdSuffix()
  {
    return "AcceleratedMenuActions";
  }
}
