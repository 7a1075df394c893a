/*
 * Compiles type key inputs with the inherited input compiler and no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TypeKeyInput;

public class TypeKeyInputCompiler extends InputCompiler<TypeKeyInput>
{
}
