/*
 * Value widget for note bodies, with only the base ValueWidget behaviour.
 */
package com.elnovio.pcfgen.nodes;

public class NoteBodyValue extends ValueWidget {
}
