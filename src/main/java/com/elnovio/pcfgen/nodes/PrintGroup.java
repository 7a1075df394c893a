/*
 * Print choice that reads its customizable flag as a boolean from the PrintGroupNode schema
 * attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.cc.elements.PrintGroupNode;

public class PrintGroup extends AbstractPrintChoice
{
  public boolean isCustomizable()
  {
    return getBooleanAttribute( PrintGroupNode.CUSTOMIZABLE );
  }
}
