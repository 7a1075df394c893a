/*
 * Keeps the chart panel checks but answers false to the requiresSizing hook for tile chart panels.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.TileChartPanel;

public class TileChartPanelVerifier extends ChartPanelVerifier<TileChartPanel>
{
  @Override
  protected boolean requiresSizing()
  {
    return false;
  }
}
