/*
 * Skip button node that exposes its raw label, visibility and destination strings, which
 * StandardWizardButtons copies into the generated wizard skip buttons.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.SkipButtonNode;
import com.elnovio.pcfgen.PCFNode;

public class SkipButton extends PCFNode
{
  public String getLabel()
  {
    return getAttribute( SkipButtonNode.LABEL );
  }

  public String getVisible()
  {
    return getAttribute( SkipButtonNode.VISIBLE );
  }

  public String getDestination()
  {
    return getAttribute( SkipButtonNode.DESTINATION );
  }
}
