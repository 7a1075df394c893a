/*
 * Compiles a system alert bar as a section. After the inherited section fields, it adds the icon
 * attributes through the shared icon helper interface and then the label.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.SystemAlertBarNode;
import com.elnovio.pcfgen.nodes.SystemAlertBar;

public class SystemAlertBarCompiler extends SectionCompiler<SystemAlertBar> implements IIconCompileHelper<SystemAlertBar> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.SystemAlertBarWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.SystemAlertBarWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compileIconAttributes();
    compile(SystemAlertBarNode.LABEL);
  }
}
