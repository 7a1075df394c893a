/*
 * Compiles preformatted text values with dedicated widget classes and keeps the field list from
 * TextValueCompiler. The type parameter leaves room for narrower subclasses.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PreFormattedTextValue;

public class PreFormattedTextValueCompiler<T extends PreFormattedTextValue> extends TextValueCompiler<T> {
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.PreFormattedTextValueWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.pl.web.value.PreFormattedTextValueWidget";
  }
}
