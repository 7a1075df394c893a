package com.elnovio.pcfgen.nodes;

public class RowSetRef extends AbstractRef {
  /**
   * References resolve only to RowSet sections.
   */
  @Override
  public Class<? extends Section> getReferenceType() {
    return RowSet.class;
  }
}
