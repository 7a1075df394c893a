/*
 * Input subtype with no members; everything, including its value widget, comes from Input.
 */
package com.elnovio.pcfgen.nodes;

public class EmbeddedInput extends Input {

}
