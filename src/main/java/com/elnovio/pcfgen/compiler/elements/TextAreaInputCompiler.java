/*
 * Binds the text-area input node to the input compiler with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TextAreaInput;

public class TextAreaInputCompiler extends InputCompiler<TextAreaInput>
{
}
