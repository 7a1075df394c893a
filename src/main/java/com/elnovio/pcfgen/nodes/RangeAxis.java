/*
 * Chart axis type that adds no members to ChartAxis.
 */
package com.elnovio.pcfgen.nodes;

public class RangeAxis extends ChartAxis {

}
