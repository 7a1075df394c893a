/*
 * Compiles currency inputs exactly as InputCompiler does, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CurrencyInput;

public class CurrencyInputCompiler
    extends InputCompiler<CurrencyInput>
{
}
