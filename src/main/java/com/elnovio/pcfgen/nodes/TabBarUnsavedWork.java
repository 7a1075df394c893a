package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.LinkNode;

/**
 * Tab bar link preset with a display-key label, a server-side action and the "unsavedwork" style
 * class, kept out of the menu and given its own smoke-test superclass.
 */
public class TabBarUnsavedWork extends TabBarLink
{
  public TabBarUnsavedWork(){
    setLabel( "DisplayKey.get(\"Java.UnsavedWork\")" );
    setServerSideAction();
    setAttribute( LinkNode.STYLE_CLASS, "unsavedwork" );
  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.UnsavedWorkElement";
  }

  @Override
  public boolean isInMenu()
  {
    return false;
  }
}
