/*
 * A ValueWidgetWithoutValue subtype with no members; BarCell and BarInput create it.
 */
package com.elnovio.pcfgen.nodes;

public class BarValue extends ValueWidgetWithoutValue {
}
