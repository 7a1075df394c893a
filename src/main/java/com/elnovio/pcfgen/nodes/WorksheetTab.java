/*
 * Implicit menu item with the fixed id "wsTab" and a server-side action, which WorksheetTabBar
 * keeps as its tab config.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class WorksheetTab extends MenuItem {
  public WorksheetTab( PCFNode implicitParent ) {
    super( implicitParent );
    setId( "wsTab" );
    setServerSideAction();
  }
}
