/*
 * Keeps all text-value field compilation and the text config class, substituting only a text-area
 * element class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TextAreaValue;

public class TextAreaValueCompiler extends TextValueCompiler<TextAreaValue>
{
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.TextAreaValueWidget";
  }
}
