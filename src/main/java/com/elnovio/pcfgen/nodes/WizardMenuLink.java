/*
 * A menu item that its constructor marks to run its action on the server.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class WizardMenuLink extends MenuItem {
  public WizardMenuLink(PCFNode implicitParent) {
    super(implicitParent);
    setServerSideAction();
  }
}
