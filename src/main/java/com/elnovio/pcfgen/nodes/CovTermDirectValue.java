/*
 * A text value subtype that adds nothing to its parent.
 */
package com.elnovio.pcfgen.nodes;

public class CovTermDirectValue extends TextValue {
}
