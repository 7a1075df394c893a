/*
 * Adds the shared editable-text value-type warning from TextInputVerifier after the inherited cell
 * value-type check.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.TextAreaCell;

public class TextAreaCellVerifier extends CellVerifier<TextAreaCell>
{
  @Override
  protected void verifyValueType()
  {
    super.verifyValueType();
    TextInputVerifier.warnOnSuspiciousValueType( _element, _results );
  }
}
