/*
 * Uses CellCompiler unchanged for monetary amount cells, because nothing is overridden.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.MonetaryAmountCell;

public class MonetaryAmountCellCompiler extends CellCompiler<MonetaryAmountCell> {

}
