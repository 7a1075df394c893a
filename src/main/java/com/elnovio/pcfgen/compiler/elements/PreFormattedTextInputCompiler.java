/*
 * Binds InputCompiler to PreFormattedTextInput nodes with no overrides, so every behavior is
 * inherited.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PreFormattedTextInput;

public class PreFormattedTextInputCompiler extends InputCompiler<PreFormattedTextInput> {
}
