/*
 * Chart axis subtype with no members; all behavior comes from ChartAxis.
 */
package com.elnovio.pcfgen.nodes;

public class DomainAxis extends ChartAxis {
}
