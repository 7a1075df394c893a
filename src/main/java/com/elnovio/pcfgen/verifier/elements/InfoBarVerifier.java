/*
 * Applies the section checks and requires the id to end with the InfoBar suffix, which getIdSuffix
 * also returns.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.InfoBar;

public class InfoBarVerifier extends SectionVerifier<InfoBar> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyIdSuffix("InfoBar");
  }

  @Override
  protected String getIdSuffix() {
    return "InfoBar";
  }
}
