/*
 * Compiles AltGroupInput nodes using the input compiler as is, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.AltGroupInput;

public class AltGroupInputCompiler extends InputCompiler<AltGroupInput> {}
