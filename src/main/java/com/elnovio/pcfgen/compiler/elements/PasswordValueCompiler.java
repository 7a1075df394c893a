/*
 * Configures the text value compiler for password nodes. It names the password widget config and
 * element classes and adds two fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ConfirmPasswordInputNode;
import com.elnovio.pcfgen.nodes.PasswordValue;

public class PasswordValueCompiler extends TextValueCompiler<PasswordValue> {
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.PasswordValueWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.pl.web.value.PasswordValueWidget";
  }

  protected void addFields() {
    super.addFields();
    // The validation expression constant comes from the confirm-password input schema node, not
    // from PasswordValue.
    compile(ConfirmPasswordInputNode.PASSWORD_VALIDATION_EXPRESSION);
    compile(PasswordValue.SHOULD_APPLY_HASH);
  }
}
