/*
 * Compiles embedded panels as widgets with no extra fields, naming only the embedded panel config
 * and element classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.EmbeddedPanel;

public class EmbeddedPanelCompiler
    extends WidgetCompiler<EmbeddedPanel>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.EmbeddedPanelWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.EmbeddedPanelWidget";
  }
}
