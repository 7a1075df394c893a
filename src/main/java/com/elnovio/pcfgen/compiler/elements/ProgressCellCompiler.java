/*
 * Binds CellCompiler to ProgressCell nodes and overrides nothing.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ProgressCell;

public class ProgressCellCompiler extends CellCompiler<ProgressCell> {
}
