/*
 * Supplies the template-input config and element class names; all field compilation is inherited
 * from the input compiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TemplateInput;

public class TemplateInputCompiler extends InputCompiler<TemplateInput> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.config.pcftemplate.TemplateInputWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.config.pcftemplate.TemplateInputWidget";
  }
}
