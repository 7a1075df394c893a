/*
 * Binds the text cell node to the cell compiler with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TextCell;

public class TextCellCompiler extends CellCompiler<TextCell>
{

}
