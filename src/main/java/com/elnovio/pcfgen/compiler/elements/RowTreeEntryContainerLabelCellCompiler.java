/*
 * Reuses the generic cell compilation unchanged for row tree container label cells.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RowTreeEntryContainerLabelCell;

public class RowTreeEntryContainerLabelCellCompiler extends CellCompiler<RowTreeEntryContainerLabelCell> {
}
