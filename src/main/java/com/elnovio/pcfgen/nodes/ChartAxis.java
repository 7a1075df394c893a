/*
 * Chart axis node exposing its lower and upper bound attributes as raw strings.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ChartAxisNode;
import com.elnovio.pcfgen.PCFNode;

public class ChartAxis extends PCFNode {

  public String getLowerBound() {
    return getAttribute( ChartAxisNode.LOWER_BOUND );
  }

  public String getUpperBound() {
    return getAttribute( ChartAxisNode.UPPER_BOUND );
  }

}
