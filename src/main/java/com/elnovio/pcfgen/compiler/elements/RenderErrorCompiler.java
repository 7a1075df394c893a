/*
 * Gives the widget compilation the render error widget's element class. The config class and
 * fields are inherited.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RenderError;

public class RenderErrorCompiler extends WidgetCompiler<RenderError> {
  @Override
  protected String getElementClass() {
    return "com.elnovio.px.web.samplepages.error.RenderErrorWidget";
  }
}
