/*
 * Compiles confirm-password inputs as inputs that point at their own widget classes and also carry
 * the require-old-password flag.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ConfirmPasswordInputNode;
import com.elnovio.pcfgen.nodes.ConfirmPasswordInput;

public class ConfirmPasswordInputCompiler
    extends InputCompiler<ConfirmPasswordInput>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.ConfirmPasswordInputWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.ConfirmPasswordInputWidget";
  }

  protected void addFields()
  {
    super.addFields();
    // Added after the inherited input fields.
    compile( ConfirmPasswordInputNode.REQUIRE_OLD_PASSWORD );
  }
}
