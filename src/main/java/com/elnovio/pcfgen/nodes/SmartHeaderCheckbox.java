/*
 * Iterator checkbox variant that adds only a constructor taking its implicit parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class SmartHeaderCheckbox extends IteratorCheckBoxBase
{
  public SmartHeaderCheckbox(PCFNode implicitParent)
  {
    super( implicitParent );
  }
}
