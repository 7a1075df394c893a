/*
 * Adds no rules, so panel references get only the inherited reference checks.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.PanelRef;

public class PanelRefVerifier <T extends PanelRef> extends AbstractRefVerifier<T>
{
}
