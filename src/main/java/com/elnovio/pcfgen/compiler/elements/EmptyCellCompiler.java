/*
 * Compiles empty cells with the cell compiler's behavior unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.EmptyCell;

public class EmptyCellCompiler
    extends CellCompiler<EmptyCell>
{
}
