package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ImageCell;

/**
 * Adds nothing to CellCompiler. Config, widget and fields all come from it.
 */
public class ImageCellCompiler
    extends CellCompiler<ImageCell>
{
}
