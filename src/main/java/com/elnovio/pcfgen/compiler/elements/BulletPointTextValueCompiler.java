/*
 * Compiles bullet point text values as text values, overriding only the widget and config class
 * names.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.BulletPointTextValue;

public class BulletPointTextValueCompiler<T extends BulletPointTextValue> extends TextValueCompiler<T>
{

  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.BulletPointTextValueWidgetConfig";
  }


  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.BulletPointTextValueWidget";
  }
}
