/*
 * Compiles an expose node's name and widget attributes into the expose config; the type parameter
 * lets the iterator and row tree variants extend it.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ExposeNode;
import com.elnovio.pcfgen.nodes.Expose;

public class ExposeCompiler<T extends Expose>
    extends PCFNodeCompiler<T>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.symbol.ExposeElementConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.symbol.ExposeElement";
  }

  protected void addFields()
  {
    super.addFields();
    compile( ExposeNode.NAME );
    compile( ExposeNode.WIDGET );
  }
}
