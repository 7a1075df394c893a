/*
 * Contract for nodes that report whether they have an on-pick action.
 */
package com.elnovio.pcfgen.nodes;

public interface PickerListener {

  public boolean hasOnPick();

}
