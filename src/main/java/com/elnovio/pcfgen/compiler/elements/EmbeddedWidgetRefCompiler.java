/*
 * Compiles a reference to an embedded widget into the reference config and element classes: the
 * inherited node fields plus the widget attribute.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.EmbeddedWidgetRefNode;
import com.elnovio.pcfgen.nodes.EmbeddedWidgetRef;

public class EmbeddedWidgetRefCompiler
    extends PCFNodeCompiler<EmbeddedWidgetRef>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.EmbeddedWidgetRefElementConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.EmbeddedWidgetRefElement";
  }

  protected void addFields()
  {
    super.addFields();
    compile( EmbeddedWidgetRefNode.WIDGET );
  }
}
