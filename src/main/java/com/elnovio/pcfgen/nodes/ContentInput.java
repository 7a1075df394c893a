/*
 * An input subtype that adds nothing to its parent.
 */
package com.elnovio.pcfgen.nodes;

public class ContentInput extends Input {
}
