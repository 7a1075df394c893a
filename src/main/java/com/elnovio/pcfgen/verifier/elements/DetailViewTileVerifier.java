/*
 * Verifies detail view tiles using only the inherited widget checks.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.DetailViewTile;

public class DetailViewTileVerifier extends WidgetVerifier<DetailViewTile>
{
}
