/*
 * Compiles exit point parameters exactly as variables.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ExitPointParameter;

public class ExitPointParameterCompiler
    extends VariableCompiler<ExitPointParameter>
{
}
