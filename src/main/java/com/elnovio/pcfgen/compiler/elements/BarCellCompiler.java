/*
 * Compiles BarCell nodes using the cell compiler as is, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.BarCell;

public class BarCellCompiler extends CellCompiler<BarCell> {}
