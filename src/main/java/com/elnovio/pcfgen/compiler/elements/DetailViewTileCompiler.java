/*
 * Compiles detail view tiles with the tile compiler's behavior unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.DetailViewTile;

public class DetailViewTileCompiler
    extends AbstractTileCompiler<DetailViewTile>
{
}
