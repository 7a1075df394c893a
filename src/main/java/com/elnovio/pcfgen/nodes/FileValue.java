/*
 * Value widget that calls setServerSideAction in its constructor, so instances from FileCell and
 * FileInput both start that way.
 */
package com.elnovio.pcfgen.nodes;

public class FileValue extends ValueWidget {
  public FileValue() {
    this.setServerSideAction();
  }
}
