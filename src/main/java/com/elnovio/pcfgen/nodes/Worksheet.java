/*
 * Popup node that, once the popup's own implicit widgets exist, appends a WorksheetTabBar as an
 * implicit child.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class Worksheet extends Popup {
  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodes ) {
    super.doCreateImplicitWidgets( nodes );

    WorksheetTabBar worksheetTabBar = new WorksheetTabBar( this );

    addChild( worksheetTabBar );
  }
}
