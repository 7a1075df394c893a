/*
 * Base for boolean value widgets: every instance is typed as java.lang.Boolean and carries default
 * true and false label expressions, set by either constructor.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

abstract public class BooleanValue extends RangeValue implements IIconHelper {
  
  /**
   * Expression attributes typed as java.lang.Object that hold the default label expressions for
   * the false and true choices.
   */
  public static final XmlAttributeDeclaration<String> DEFAULT_FALSE_LABEL = PCFXmlElementSchema.expressionAttribute("$$defaultFalseLabel", Object.class.getName()).build();
  public static final XmlAttributeDeclaration<String> DEFAULT_TRUE_LABEL = PCFXmlElementSchema.expressionAttribute("$$defaultTrueLabel", Object.class.getName()).build();
  
  public BooleanValue() {
    init();
  }

  public BooleanValue(PCFNode implicitParent) {
    super(implicitParent);
    init();
  }

  /**
   * Runs after the superclass constructor in both constructors, so every subclass starts with
   * these defaults; the labels are stored as expression text and are not evaluated here.
   */
  private void init() {
    setValueType("java.lang.Boolean");
    setAttributeWithNoSource(DEFAULT_TRUE_LABEL, "DisplayKey.get(\"Java.NameValueView.Boolean.True\")");
    setAttributeWithNoSource(DEFAULT_FALSE_LABEL, "DisplayKey.get(\"Java.NameValueView.Boolean.False\")");
  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.BooleanValueElement";
  }
}
