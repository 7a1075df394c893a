/*
 * Adds no checks of its own, so inputs get only the value-wrapper verifier's checks.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.Input;

public class InputVerifier<T extends Input> extends ValueWrapperVerifier<T> {

}
