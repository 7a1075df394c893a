package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.InfoBarElementNode;

/**
 * An action widget whose null-string attribute exists from construction on.
 */
public class InfoBarElement extends ActionWidget {
  public InfoBarElement() {
    // starts out with an empty null-string attribute
    setAttribute(InfoBarElementNode.NULL_STRING, "");
  }
}
