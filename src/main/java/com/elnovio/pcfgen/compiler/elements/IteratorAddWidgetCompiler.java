/*
 * Compiles iterator add widgets: IteratorButtonCompiler's fields plus conversion expression, pick
 * location and create-and-add attributes. Only the config class is overridden, so the widget class
 * comes from the parent compilers.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.AddActionTypeNode;
import com.elnovio.pcfgen.nodes.IteratorAddWidget;

public class IteratorAddWidgetCompiler<T extends IteratorAddWidget> extends IteratorButtonCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.IteratorAddWidgetConfig";
  }

  @Override
  protected void addFields()
  {
    super.addFields();
    compile( AddActionTypeNode.CONVERSION_EXPRESSION );
    compile( AddActionTypeNode.PICK_LOCATION );
    compile( AddActionTypeNode.TO_CREATE_AND_ADD );
  }
}
