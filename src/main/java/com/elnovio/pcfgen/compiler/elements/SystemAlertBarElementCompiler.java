/*
 * Supplies the panel config and element class names for an alert-bar entry, which compiles as an
 * action widget with no fields of its own.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.SystemAlertBarElement;

public class SystemAlertBarElementCompiler extends ActionWidgetCompiler<SystemAlertBarElement> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.SystemAlertBarElementWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.SystemAlertBarElementWidget";
  }
}
