/*
 * Value widget without a value, created by EmptyCell; it adds nothing to its superclass.
 */
package com.elnovio.pcfgen.nodes;

public class EmptyCellValue extends ValueWidgetWithoutValue {
}
