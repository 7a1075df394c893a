/*
 * An IteratorAddWidget subtype that adds no fields or behavior.
 */
package com.elnovio.pcfgen.nodes;

public class AddMenuItem extends IteratorAddWidget {
}
