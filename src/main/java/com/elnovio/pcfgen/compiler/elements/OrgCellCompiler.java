package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.OrgCell;

/**
 * Uses CellCompiler unchanged for org cells, because nothing is overridden.
 */
public class OrgCellCompiler  extends CellCompiler<OrgCell>{

}
