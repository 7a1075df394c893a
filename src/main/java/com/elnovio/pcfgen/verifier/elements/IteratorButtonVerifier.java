/*
 * Adds no checks of its own, so iterator buttons get only the toolbar-button verifier's checks.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.IteratorButton;

public class IteratorButtonVerifier<T extends IteratorButton> extends ToolbarButtonVerifier<T> {

}
