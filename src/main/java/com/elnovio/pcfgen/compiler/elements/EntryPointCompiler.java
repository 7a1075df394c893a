/*
 * Compiles an entry point into the navigation entry point config and element classes, adding its
 * failure page and location attributes to the inherited node fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.EntryPointNode;
import com.elnovio.pcfgen.nodes.EntryPoint;

public class EntryPointCompiler
    extends PCFNodeCompiler<EntryPoint>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.navigation.EntryPointConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.navigation.EntryPoint";
  }

  protected void addFields()
  {
    super.addFields();
    compile( EntryPointNode.FAILURE_PAGE );
    compile( EntryPointNode.LOCATION );
  }
}
