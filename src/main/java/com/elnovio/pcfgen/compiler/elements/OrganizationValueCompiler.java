package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.OrganizationValue;

/**
 * Names the organization value widget and its config class; all field compilation comes from the
 * inherited BasePickerValueCompiler picker value code.
 */
public class OrganizationValueCompiler extends BasePickerValueCompiler<OrganizationValue> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.OrganizationValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.OrganizationValueWidget";
  }
}
