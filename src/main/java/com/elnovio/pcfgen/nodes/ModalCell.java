/*
 * Section referenced by ModalCellRef that reports itself as not testable.
 */
package com.elnovio.pcfgen.nodes;

public class ModalCell extends Section {

  @Override
  public boolean isTestable() {
    return false;
  }
}
