/*
 * Implicit action widget that WorksheetTabBar adds to itself, set to run its action on the server.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class WorksheetCloseAllButton extends ActionWidget {
  public WorksheetCloseAllButton( PCFNode implicitParent ) {
    super( implicitParent );
    setServerSideAction();
  }
}
