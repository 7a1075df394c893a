/*
 * A Link subtype that adds nothing to Link.
 */
package com.elnovio.pcfgen.nodes;

public class HiddenLink extends Link {
}
