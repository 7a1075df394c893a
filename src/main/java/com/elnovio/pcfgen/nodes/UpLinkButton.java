/*
 * Link that runs a server-side action, with public constants naming an id suffix and an AltUp
 * shortcut.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class UpLinkButton extends Link {
  public static final String UP_LINK_BUTTON_ID_SUFFIX = "_UpLink";
  public static final String UP_SHORTCUT = "AltUp";

  public UpLinkButton(PCFNode implicitParent) {
    super(implicitParent);
    setServerSideAction();
  }
}
