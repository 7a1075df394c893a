/*
 * Toolbar widget that is a naming container only when its parent is a reference with a non-blank
 * shared section id. In that case, if the toolbar has no id of its own, it also takes a default id
 * derived from that section id.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

/**
 * Represents the Toolbar element.
 */
public class Toolbar extends Widget
{
  public Toolbar()
  {
  }

  public Toolbar( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  public boolean isNamingContainer()
  {
    String associatedSectionId = getAssociatedSectionId();
    return associatedSectionId != null && associatedSectionId.trim().length() > 0;
  }

  @Override
  public void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );

    if( !hasId() )
    {
      String sectionId = getAssociatedSectionId();
      if( sectionId != null && sectionId.trim().length() > 0 )
      {
        // For a shared section id of "addr" and no explicit id, the toolbar id becomes "addr_tb".
        setId( sectionId + "_tb" );
      }
    }
  }

  private String getAssociatedSectionId()
  {
    if( getParent() instanceof AbstractRef )
    {
      return ((AbstractRef)getParent()).getSharedSectionId();
    }
    else
    {
      // A parent that is not a reference gives an empty string, which the blank checks treat as
      // having no section.
      return "";
    }
  }
}
