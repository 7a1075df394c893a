/*
 * Option node of a toolbar filter, exposing its filter attribute as a string.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ToolbarFilterOptionNode;
import com.elnovio.pcfgen.PCFNode;

public class ToolbarFilterOption extends PCFNode
{
  public String getFilter()
  {
    return getAttribute( ToolbarFilterOptionNode.FILTER );
  }
}
