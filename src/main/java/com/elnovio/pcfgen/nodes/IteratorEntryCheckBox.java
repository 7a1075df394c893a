/*
 * A concrete entry checkbox that adds nothing to IteratorCheckBoxBase.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class IteratorEntryCheckBox extends IteratorCheckBoxBase
{
  public IteratorEntryCheckBox( PCFNode implicitParent )
  {
    super( implicitParent );
  }
}
