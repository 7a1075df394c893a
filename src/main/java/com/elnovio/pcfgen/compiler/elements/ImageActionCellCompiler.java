/*
 * Cell compiler for image action cells; CellCompiler supplies all behavior unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ImageActionCell;

public class ImageActionCellCompiler
    extends CellCompiler<ImageActionCell>
{
}
