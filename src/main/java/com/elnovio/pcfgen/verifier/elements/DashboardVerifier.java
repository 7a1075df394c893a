/*
 * Verifies dashboards as sections, checks the Dashboard id suffix and reports Dashboard as their
 * suffix.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.Dashboard;

public class DashboardVerifier<T extends Dashboard> extends SectionVerifier<T>
{
  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyIdSuffix("Dashboard");
  }

  @Override
  protected String getIdSuffix() {
    return "Dashboard";
  }
}
