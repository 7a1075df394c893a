/*
 * Compiles a title bar as an action widget. After the inherited fields, it adds the subtitle,
 * title and heading level. It then adds the icon attributes through the icon helper interface and
 * finally the styleable widget attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.TitleBarNode;
import com.elnovio.pcfgen.nodes.TitleBar;

public class TitleBarCompiler extends ActionWidgetCompiler<TitleBar> implements IIconCompileHelper<TitleBar>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.title.TitleBarWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.title.TitleBarWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(TitleBarNode.SUBTITLE);
    compile(TitleBarNode.TITLE);
    compile(TitleBarNode.HEADING_LEVEL);
    compileIconAttributes();
    compileStyleableWidgetAttributes();
  }
}
