/*
 * Compiles coverage term direct inputs exactly as InputCompiler does.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CovTermDirectInput;

public class CovTermDirectInputCompiler
    extends InputCompiler<CovTermDirectInput>
{
}
