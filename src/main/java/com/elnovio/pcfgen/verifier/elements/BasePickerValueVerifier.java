/*
 * Adds nothing beyond TextValueVerifier; verifySelf only delegates to the superclass.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.BasePickerValue;

public class BasePickerValueVerifier<T extends BasePickerValue> extends TextValueVerifier<T>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
  }
}
