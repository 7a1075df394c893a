package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

/**
 * The footer of a cell's column, holding the {@link Cell} shown there.
 */
public class ColumnFooter extends PCFNode {
}
