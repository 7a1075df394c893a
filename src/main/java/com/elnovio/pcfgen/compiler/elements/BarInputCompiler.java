/*
 * Compiles BarInput nodes using the input compiler as is, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.BarInput;

public class BarInputCompiler extends InputCompiler<BarInput> {}
