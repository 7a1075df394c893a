/*
 * System alert bar section that holds a label attribute and an icon attribute, with plain getters
 * and setters, and copies both from another alert bar when initialised from it.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.SystemAlertBarNode;
import com.elnovio.pcfgen.PCFNode;

public class SystemAlertBar extends Section
{
  public SystemAlertBar()
  {
  }

  public SystemAlertBar( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  public void initFromOtherElement( PCFNode otherConfig )
  {
    super.initFromOtherElement( otherConfig );

    // The cast requires the other node to be a SystemAlertBar, and any other type throws
    // ClassCastException. Label and icon are copied after the base section's own attributes.
    SystemAlertBar alertBarConfig = (SystemAlertBar)otherConfig;
    copyAttributeFrom( alertBarConfig, SystemAlertBarNode.LABEL );
    copyAttributeFrom( alertBarConfig, SystemAlertBarNode.ICON );
  }

  public String getIcon()
  {
    return getAttribute( SystemAlertBarNode.ICON );
  }

  public String getLabel()
  {
    return getAttribute( SystemAlertBarNode.LABEL );
  }

  public void setIcon( String icon )
  {
    setAttribute( SystemAlertBarNode.ICON, icon );
  }

  public void setLabel( String label )
  {
    setAttribute( SystemAlertBarNode.LABEL, label );
  }
}
