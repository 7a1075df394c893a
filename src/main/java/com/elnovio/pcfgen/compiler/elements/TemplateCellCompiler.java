/*
 * Supplies the template-cell config and element class names; all field compilation is inherited
 * from the cell compiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TemplateCell;

public class TemplateCellCompiler extends CellCompiler<TemplateCell>
{
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.config.pcftemplate.TemplateCellWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.config.pcftemplate.TemplateCellWidget";
  }
}
