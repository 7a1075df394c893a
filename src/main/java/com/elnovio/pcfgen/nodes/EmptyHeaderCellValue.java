/*
 * Value widget made non-editable by passing the string "false" to setEditable in its constructor.
 */
package com.elnovio.pcfgen.nodes;

public class EmptyHeaderCellValue extends ValueWidget {
  public EmptyHeaderCellValue() {
    setEditable("false");
  }
}
