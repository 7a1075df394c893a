/*
 * Base for widget nodes, reading and writing visibility, editability, availability, hide flags and
 * validation expressions as node attributes. It also copies those settings from one widget to
 * another, and subclasses extend that copy.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ActionBaseNode;
import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcf.schema.pl.elements.WidgetBaseNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class Widget extends PCFNode {
  public Widget() {
  }

  public Widget(PCFNode implicitParent) {
    super(implicitParent);
  }

  public boolean allowsRenderId() {
    return true;
  }

  /**
   * A missing attribute gives false, and any expression other than the literal "false" gives true,
   * so "user.canEdit" counts as possibly editable.
   */
  public boolean couldBeEditable() {
    String expr = this.getAttribute(ValueInputTypeNode.EDITABLE);
    return expr != null && !"false".equals(expr);
  }


  /**
   * Copies settings from otherConfig into this widget. A non-Widget argument fails with a
   * ClassCastException at the cast.
   */
  public void initFromOtherElement(PCFNode otherConfig) {
    ((Widget) otherConfig).copyConfigToOtherWidget(this);
  }

  /**
   * Copies six attributes: visible, editable, available, hideIfReadOnly, hideIfEditable and the
   * validation expression. Subclasses add more by overriding.
   */
  protected void copyConfigToOtherWidget(Widget otherWidget) {
    copyAttributeTo(otherWidget, ValueInputTypeNode.VISIBLE);
    copyAttributeTo(otherWidget, ValueInputTypeNode.EDITABLE);
    copyAttributeTo(otherWidget, ValueInputTypeNode.AVAILABLE);
    copyAttributeTo(otherWidget, ValueInputTypeNode.HIDE_IF_READ_ONLY);
    copyAttributeTo(otherWidget, ValueInputTypeNode.HIDE_IF_EDITABLE);
    copyAttributeTo(otherWidget, ValueInputTypeNode.VALIDATION_EXPRESSION);
  }

  public String getHideIfEditable() {
    return getAttribute(WidgetBaseNode.HIDE_IF_EDITABLE);
  }

  public String getHideIfReadOnly() {
    return getAttribute(WidgetBaseNode.HIDE_IF_READ_ONLY);
  }

  public String getModelValidationExpression() {
    return this.getAttribute(ValueInputTypeNode.VALIDATION_EXPRESSION);
  }

  public String getVisible() {
    return getAttribute(ActionBaseNode.VISIBLE);
  }

  /**
   * True only for the literal "true". An expression such as "x > 1" gives false.
   */
  public boolean isHideIfEditable() {
    return "true".equals(getHideIfEditable());
  }

  public boolean isHideIfReadOnly() {
    return "true".equals(getHideIfReadOnly());
  }

  public void setAvailable(String available) {
    setAttribute(ActionBaseNode.AVAILABLE, available);
  }

  public void setAvailable(String available, XmlAttributeDeclaration sourceAttribute) {
    setAvailable(available);
    setSourceAttributeName(ActionBaseNode.AVAILABLE, sourceAttribute);
  }

  public void setHideIfEditable(String hideIfEditable) {
    setAttribute(WidgetBaseNode.HIDE_IF_EDITABLE, hideIfEditable);
  }

  public void setHideIfReadOnly(String hideIfReadOnly) {
    setAttribute(WidgetBaseNode.HIDE_IF_READ_ONLY, hideIfReadOnly);
  }

  public void setValidationExpression(String validationExpression) {
    this.setAttribute(ValueInputTypeNode.VALIDATION_EXPRESSION, validationExpression);
  }

  public void setVisible(String visible) {
    setAttribute(ActionBaseNode.VISIBLE, visible);
  }

  public void setVisible(String visible, XmlAttributeDeclaration sourceAttribute) {
    setAttribute(ActionBaseNode.VISIBLE, visible);
    setSourceAttributeName(ActionBaseNode.VISIBLE, sourceAttribute);
  }
}
