/*
 * Compiles button nodes into a button widget config and element, adding icon attributes after the
 * inherited action-widget fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.Button;

public class ButtonCompiler<T extends Button>
    extends ActionWidgetCompiler<T>
    implements IIconCompileHelper<T>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.action.ButtonWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.action.ButtonWidget";
  }

  protected void addFields()
  {
    super.addFields();
    // Icon attributes come after the action-widget fields set by the superclass call.
    compileIconAttributes();
  }

}
