/*
 * Binds InputCompiler to PrivacyInput nodes and overrides nothing.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PrivacyInput;

public class PrivacyInputCompiler extends InputCompiler<PrivacyInput> {
}
