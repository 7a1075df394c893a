/*
 * Adds no checks of its own, so input columns get only the widget verifier's checks.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.InputColumn;

public class InputColumnVerifier<T extends InputColumn> extends WidgetVerifier<T> {

}
