/*
 * Supplies the spacer's layout config and element class names. Its two boolean overrides opt the
 * spacer in to compiling both its width and its height attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.Spacer;

/**
 * Compiler for the &lt;Spacer&gt; element.
 */
public class SpacerCompiler extends WidgetCompiler<Spacer>
{
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.layout.SpacerWidget";
  }

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.layout.SpacerWidgetConfig";
  }

  @Override
  protected boolean shouldCompileWidthAttributes() {
    return true;
  }

  @Override
  protected boolean shouldCompileHeightAttributes() {
    return true;
  }
}
