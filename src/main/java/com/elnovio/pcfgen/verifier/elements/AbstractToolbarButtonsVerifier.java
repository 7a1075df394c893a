/*
 * Adds no checks; toolbar button groups get WidgetVerifier's checks unchanged.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.AbstractToolbarButtons;

public class AbstractToolbarButtonsVerifier<T extends AbstractToolbarButtons> extends WidgetVerifier<T>
{
}
