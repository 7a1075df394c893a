/*
 * Binds InputCompiler to PickerInput nodes and adds no overrides of its own.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PickerInput;

public class PickerInputCompiler extends InputCompiler<PickerInput> {

}
