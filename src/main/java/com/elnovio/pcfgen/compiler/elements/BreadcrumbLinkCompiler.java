/*
 * Compiles breadcrumb links as ordinary links, changing only the title breadcrumb widget and
 * config class names.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.BreadcrumbLink;

public class BreadcrumbLinkCompiler extends LinkCompiler<BreadcrumbLink>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.title.BreadcrumbLinkWidgetConfig";
  }


  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.title.BreadcrumbLinkWidget";
  }
}
