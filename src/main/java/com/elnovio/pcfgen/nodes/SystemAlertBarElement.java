/*
 * Action widget that adds nothing beyond its default and implicit-parent constructors.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class SystemAlertBarElement extends ActionWidget
{
  public SystemAlertBarElement()
  {
  }

  public SystemAlertBarElement( PCFNode implicitParent )
  {
    super( implicitParent );
  }


}
