/*
 * ChartPanel subtype for tiles, adding no behaviour of its own.
 */
package com.elnovio.pcfgen.nodes;

public class TileChartPanel extends ChartPanel
{
}
