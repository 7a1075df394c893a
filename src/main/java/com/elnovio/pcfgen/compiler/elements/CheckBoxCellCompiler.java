/*
 * Compiles check box cells exactly as CellCompiler does, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CheckBoxCell;

public class CheckBoxCellCompiler
    extends CellCompiler<CheckBoxCell>
{
}
