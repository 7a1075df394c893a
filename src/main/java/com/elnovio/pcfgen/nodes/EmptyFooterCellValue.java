/*
 * Value widget made non-editable in its constructor; FooterCell.createEmpty uses it to fill an
 * empty footer cell.
 */
package com.elnovio.pcfgen.nodes;

public class EmptyFooterCellValue extends ValueWidget {
  public EmptyFooterCellValue() {
    setEditable("false");
  }
}
