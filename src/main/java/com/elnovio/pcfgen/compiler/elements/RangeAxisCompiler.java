/*
 * Reuses the chart axis compilation unchanged for range axis nodes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.RangeAxis;

public class RangeAxisCompiler extends ChartAxisCompiler<RangeAxis> {
}
