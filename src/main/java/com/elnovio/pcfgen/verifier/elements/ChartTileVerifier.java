/*
 * Verifies chart tiles using only the inherited widget checks.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.ChartTile;

public class ChartTileVerifier extends WidgetVerifier<ChartTile>
{
}
