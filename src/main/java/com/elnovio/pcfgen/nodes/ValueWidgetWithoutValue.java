/*
 * ValueWidget subtype that adds no members of its own.
 */
package com.elnovio.pcfgen.nodes;

public class ValueWidgetWithoutValue extends ValueWidget {
}
