/*
 * Text value that is bound to its implicit parent and set non-editable right after the superclass
 * constructor runs.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class FooterCellValue extends TextValue {
  public FooterCellValue(PCFNode implicitParent) {
    super(implicitParent);
    setEditable("false");
  }
}
