/*
 * Adds the shared editable-text value-type warning from TextInputVerifier after the inherited
 * input value-type check.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.TextAreaInput;

public class TextAreaInputVerifier extends InputVerifier<TextAreaInput>
{
  @Override
  protected void verifyValueType()
  {
    super.verifyValueType();
    TextInputVerifier.warnOnSuspiciousValueType( _element, _results );
  }
}
