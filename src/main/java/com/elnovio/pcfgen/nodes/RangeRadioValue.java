/*
 * Expression range value subtype with no members, created by range radio cells and inputs.
 */
package com.elnovio.pcfgen.nodes;

public class RangeRadioValue extends ExpressionRangeValue {

}
