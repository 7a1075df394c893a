/*
 * Compiles panel reference nodes into ref widget configs, mapping the referenced definition, mode
 * and widgets attributes after the inherited widget fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.PanelRefNode;
import com.elnovio.pcfgen.nodes.AbstractRef;

public class AbstractRefCompiler<T extends AbstractRef> extends WidgetCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.AbstractRefWidgetConfig";
  }


  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.AbstractRefWidget";
  }
  
  
  @Override
  protected void addFields()
  {
    super.addFields();

    // The def attribute is stored under the _pcfConstructor field rather than under a field named
    // after the attribute.
    compile(PanelRefNode.DEF, "_pcfConstructor");
    compile(PanelRefNode.MODE);
    compile(PanelRefNode.WIDGETS);
  }
}
