/*
 * Uses InputCompiler unchanged for monetary amount inputs, because nothing is overridden.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.MonetaryAmountInput;

public class MonetaryAmountInputCompiler extends InputCompiler<MonetaryAmountInput> {

}
