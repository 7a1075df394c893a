/*
 * Reuses the generic cell compilation unchanged for range radio cells.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RangeRadioCell;

public class RangeRadioCellCompiler extends CellCompiler<RangeRadioCell> {
}
