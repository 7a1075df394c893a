/*
 * Compiles dashboard nodes as sections and changes only the config and element classes; the type
 * parameter lets Dashboard subtypes reuse it.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.Dashboard;

public class DashboardCompiler<T extends Dashboard>
    extends SectionCompiler<T>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.dashboard.DashboardWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.dashboard.DashboardWidget";
  }
}
