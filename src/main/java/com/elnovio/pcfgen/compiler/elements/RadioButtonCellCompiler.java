/*
 * Binds CellCompiler to RadioButtonCell nodes and overrides nothing.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RadioButtonCell;

public class RadioButtonCellCompiler extends CellCompiler<RadioButtonCell> {
}
