/*
 * Models a text value computed on the server and typed as java.lang.Object.
 */
package com.elnovio.pcfgen.nodes;

public class RowTreeEntryContainerLabelValue extends TextValue {
  public RowTreeEntryContainerLabelValue() {
    setServerSideValue();
    setValueType("java.lang.Object");
  }
}
