package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.BooleanRadioInput;

/**
 * Creates a BooleanRadioInputWidget from each BooleanRadioInput instance in the node model
 */
public class BooleanRadioInputCompiler extends InputCompiler<BooleanRadioInput> {}
