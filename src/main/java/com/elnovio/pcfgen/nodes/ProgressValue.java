/*
 * Value widget type without a value, created by progress cells and inputs.
 */
package com.elnovio.pcfgen.nodes;

public class ProgressValue extends ValueWidgetWithoutValue {

}
