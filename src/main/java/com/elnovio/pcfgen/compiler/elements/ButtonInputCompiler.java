/*
 * Compiles button input nodes as inputs that point at button input widget classes and also carry
 * icon attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ButtonInput;

public class ButtonInputCompiler<T extends ButtonInput>
    extends InputCompiler<T>
    implements IIconCompileHelper<T>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.ButtonInputWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.ButtonInputWidget";
  }

  protected void addFields()
  {
    super.addFields();
    // Icon attributes are added only after the inherited input fields are compiled.
    compileIconAttributes();
  }
}
