/*
 * Declares the template tile compiler, with every behavior inherited from the abstract tile
 * compiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TemplateTile;

public class TemplateTileCompiler extends AbstractTileCompiler<TemplateTile>
{
}
