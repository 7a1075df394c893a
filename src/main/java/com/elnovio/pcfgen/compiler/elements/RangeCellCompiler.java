/*
 * Reuses the generic cell compilation unchanged for range cell nodes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RangeCell;

public class RangeCellCompiler extends CellCompiler<RangeCell> {
}
