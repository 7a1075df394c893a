/*
 * Compiles picker links through the link compiler. It overrides only the config and element class
 * names, pointing them at picker-specific action classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.PickerLink;

public class PickerLinkCompiler extends LinkCompiler<PickerLink> {
  protected String getConfigClass() {
    return "com.elnovio.pl.web.action.PickerLinkWidgetConfig";
  }

  protected String getElementClass() {
    return "com.elnovio.pl.web.action.PickerLinkWidget";
  }
}
