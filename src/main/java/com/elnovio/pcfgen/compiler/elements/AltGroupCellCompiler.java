/*
 * Compiles AltGroupCell nodes using the cell compiler as is, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.AltGroupCell;

public class AltGroupCellCompiler extends CellCompiler<AltGroupCell>{}
