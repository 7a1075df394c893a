/*
 * Compiles date cells with the cell compiler's behavior unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.DateCell;

public class DateCellCompiler
    extends CellCompiler<DateCell>
{
}
