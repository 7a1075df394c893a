/*
 * Boolean value widget that adds nothing to BooleanValue beyond a no-argument constructor.
 */
package com.elnovio.pcfgen.nodes;

public class BooleanRadioValue extends BooleanValue {
  public BooleanRadioValue() {
  }
}
