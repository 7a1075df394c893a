/*
 * Reuses the input compilation unchanged for range input nodes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RangeInput;

public class RangeInputCompiler extends InputCompiler<RangeInput> {
}
