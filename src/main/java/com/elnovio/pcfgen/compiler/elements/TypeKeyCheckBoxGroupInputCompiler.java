/*
 * Compiles type key checkbox group inputs with the plain input compiler, unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TypeKeyCheckBoxGroupInput;

public class TypeKeyCheckBoxGroupInputCompiler extends InputCompiler<TypeKeyCheckBoxGroupInput>
{
}
