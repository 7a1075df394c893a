/*
 * Compiles AltUserInput nodes using the input compiler as is, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.AltUserInput;

public class AltUserInputCompiler extends InputCompiler<AltUserInput> {}
