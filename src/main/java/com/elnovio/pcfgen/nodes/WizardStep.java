/*
 * Models a wizard step node in the PCF tree. It stores the schema's available attribute under its
 * own Boolean expression attribute, and it marks the step as testable, using the wizard menu link
 * smoke-test superclass. It also wraps its screen attribute in a shared-section constructor
 * expression, built lazily. getScreen and getReferences share the one cached expression that
 * ensureScreen builds, so whichever is called first creates it.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.WizardStepNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.OtherFileRefNode;
import com.elnovio.pcfgen.PCFReference;
import com.elnovio.pcfgen.SharedSectionConstructorExpression;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.Collections;

public class WizardStep extends Widget implements OtherFileRefNode {

  public static final String SMOKETEST_WIZARD_MENU_LINK = "gw.smoketest.platform.web.WizardMenuLinkElement";

  /**
   * Boolean expression attribute that defaults to "true" when the XML omits it; both XML parsing
   * and setAvailable write here instead of to the schema's available attribute.
   */
  public static final XmlAttributeDeclaration<String> WIZARD_STEP_AVAILABLE =
      PCFXmlElementSchema.expressionAttribute("$$wizardStepAvailable", Boolean.class.getName()).withDefault("true").build();

  private SharedSectionConstructorExpression _screen;

  @Override
  protected void setValueFromXml(String attrName, String value) {
    // Redirects the schema-level available attribute to WIZARD_STEP_AVAILABLE so it gets the
    // Boolean type and default; every other attribute passes through unchanged.
    if (attrName.equals(WizardStepNode.AVAILABLE.getAttributeName())) {
      super.setValueFromXml(WIZARD_STEP_AVAILABLE.getAttributeName(), value);
    } else {
      super.setValueFromXml(attrName, value);
    }
  }
  @Override
  public boolean isTestable() {
    return true;
  }

  @Override
  public boolean allowsRenderId() {
    return false;
  }

  @Override
  public String getSmokeTestSuperClass() {
    return SMOKETEST_WIZARD_MENU_LINK;
  }

  public SharedSectionConstructorExpression getScreen() {
    return ensureScreen();
  }

  @Override
  public Iterable<? extends PCFReference> getReferences(IPCFNodeMap nodeMap) {
    return Collections.singleton(ensureScreen());
  }

  /**
   * Built on the first call and then cached; a later change to the SCREEN attribute is not seen,
   * since the expression is never rebuilt.
   */
  private SharedSectionConstructorExpression ensureScreen() {
    if (_screen == null) {
      _screen = new SharedSectionConstructorExpression(getAttribute(WizardStepNode.SCREEN));
    }
    return _screen;
  }

  @Override
  public void setAvailable(String available){
    setAttribute(WIZARD_STEP_AVAILABLE, available);
  }
}
