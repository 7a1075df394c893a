/*
 * Binds the text input node to the input compiler with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TextInput;

public class TextInputCompiler extends InputCompiler<TextInput>
{
}
