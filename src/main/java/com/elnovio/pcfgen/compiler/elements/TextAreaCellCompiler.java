/*
 * Binds the text-area cell node to the cell compiler with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TextAreaCell;

public class TextAreaCellCompiler extends CellCompiler<TextAreaCell>
{
}
