/*
 * Verifies TypeKeyValue elements with the inherited range-value checks alone.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.TypeKeyValue;

public class TypeKeyValueVerifier<T extends TypeKeyValue> extends RangeValueVerifier<T> {
}
