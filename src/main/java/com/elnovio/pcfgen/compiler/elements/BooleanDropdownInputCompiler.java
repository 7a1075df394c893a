/*
 * Compiles BooleanDropdownInput nodes using the input compiler as is, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.BooleanDropdownInput;

public class BooleanDropdownInputCompiler extends InputCompiler<BooleanDropdownInput> {}
