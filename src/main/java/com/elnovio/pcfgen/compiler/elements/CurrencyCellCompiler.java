/*
 * Compiles currency cells exactly as CellCompiler does, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CurrencyCell;

public class CurrencyCellCompiler
    extends CellCompiler<CurrencyCell>
{
}
