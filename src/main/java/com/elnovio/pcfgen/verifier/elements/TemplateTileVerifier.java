/*
 * Adds no checks of its own; the inherited widget checks apply unchanged.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.TemplateTile;

public class TemplateTileVerifier extends WidgetVerifier<TemplateTile>
{
}
