/*
 * Reuses the input compilation unchanged for range radio input nodes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RangeRadioInput;

public class RangeRadioInputCompiler extends InputCompiler<RangeRadioInput> {
}
