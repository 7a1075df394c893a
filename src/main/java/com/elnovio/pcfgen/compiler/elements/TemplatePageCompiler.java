/*
 * Compiles template pages as locations, naming only the template page config and element classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TemplatePage;

public class TemplatePageCompiler
    extends LocationCompiler<TemplatePage>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.navigation.page.TemplatePageConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.navigation.page.TemplatePage";
  }
}
