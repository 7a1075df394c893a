/*
 * Reference node whose target type is ListViewPanel.
 */
package com.elnovio.pcfgen.nodes;

public class ListViewInput extends AbstractRef {

  @Override
  public Class<? extends Section> getReferenceType() {
    return ListViewPanel.class;
  }
}
