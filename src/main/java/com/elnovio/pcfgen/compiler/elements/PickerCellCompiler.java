/*
 * Binds CellCompiler to PickerCell nodes without overriding anything, so all compilation behavior
 * is inherited.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PickerCell;

public class PickerCellCompiler extends CellCompiler<PickerCell> {

}
