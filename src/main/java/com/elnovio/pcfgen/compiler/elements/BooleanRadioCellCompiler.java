/*
 * Compiles BooleanRadioCell nodes using the cell compiler as is, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.BooleanRadioCell;

public class BooleanRadioCellCompiler extends CellCompiler<BooleanRadioCell> {}
