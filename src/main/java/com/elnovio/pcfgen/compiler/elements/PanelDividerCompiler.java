package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PanelDivider;

/**
 * Only the element class is overridden for panel dividers; everything else comes from
 * WidgetCompiler.
 */
public class PanelDividerCompiler extends WidgetCompiler<PanelDivider> {
  
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.PanelDividerWidget";
  }

}
