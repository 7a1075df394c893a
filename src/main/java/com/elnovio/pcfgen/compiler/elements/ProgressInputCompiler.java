/*
 * Binds InputCompiler to ProgressInput nodes and overrides nothing.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ProgressInput;

public class ProgressInputCompiler extends InputCompiler<ProgressInput> {
}
