/*
 * Binds InputCompiler to ProducerCodeInput nodes and overrides nothing.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ProducerCodeInput;

public class ProducerCodeInputCompiler extends InputCompiler<ProducerCodeInput> {
}
