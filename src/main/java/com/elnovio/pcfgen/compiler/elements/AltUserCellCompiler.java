/*
 * Compiles AltUserCell nodes using the cell compiler as is, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.AltUserCell;

public class AltUserCellCompiler extends CellCompiler<AltUserCell> {}
