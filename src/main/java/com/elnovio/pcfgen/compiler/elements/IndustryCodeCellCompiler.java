/*
 * Cell compiler for industry code cells; CellCompiler supplies all behavior unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.IndustryCodeCell;

public class IndustryCodeCellCompiler
    extends CellCompiler<IndustryCodeCell>
{
}
