/*
 * Supplies the template-value config and element class names. Its shouldHaveValue override returns
 * false, as the sum-value compiler also does.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TemplateValue;

public class TemplateValueCompiler extends ValueWidgetCompiler<TemplateValue>
{
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.config.pcftemplate.TemplateValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.config.pcftemplate.TemplateValueWidget";
  }

  @Override
  protected boolean shouldHaveValue() {
    return false;
  }
}
