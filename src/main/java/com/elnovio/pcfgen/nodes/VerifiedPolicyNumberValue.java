/*
 * A picker value whose image button uses a fixed id.
 */
package com.elnovio.pcfgen.nodes;

public class VerifiedPolicyNumberValue extends BasePickerValue {
  @Override
  protected String getImageButtonId() {
    return "SelectClaimPolicy";
  }
}
