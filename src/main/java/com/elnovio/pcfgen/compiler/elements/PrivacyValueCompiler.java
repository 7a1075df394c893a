/*
 * Compiles privacy values as text values with privacy widget classes, adding an encryption
 * expression and a flag for encrypting the reflected value.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.PrivacyInputNode;
import com.elnovio.pcfgen.nodes.PrivacyValue;

public class PrivacyValueCompiler extends TextValueCompiler<PrivacyValue> {
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.PrivacyValueWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.pl.web.value.PrivacyValueWidget";
  }

  protected void addFields() {
    super.addFields();
    // Both constants are taken from PrivacyInputNode rather than from PrivacyValue.
    compile(PrivacyInputNode.ENCRYPTION_EXPRESSION);
    compile(PrivacyInputNode.ENCRYPT_REFLECTED_VALUE);
  }
}
