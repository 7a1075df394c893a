/*
 * Compiles type key radio inputs entirely through the inherited input compiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TypeKeyRadioInput;

public class TypeKeyRadioInputCompiler extends InputCompiler<TypeKeyRadioInput>
{
}
