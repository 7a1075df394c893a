/*
 * Declares the attributes of one wizard step. Navigation and availability are BOOLEAN expressions,
 * the hooks onEnter, onFirstEnter, onExit and beforeSave are statement attributes, and the step's
 * screen is a shared section reference. Only ID is borrowed, from WidgetBaseRequireIDNode, and
 * every other field is built here.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class WizardStepNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<String> ALLOW_FINISH = expressionAttribute("allowFinish", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> ALLOW_NEXT = expressionAttribute("allowNext", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> AVAILABLE = expressionAttribute("available", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> BEFORE_SAVE = statementAttribute("beforeSave").build();
  /**
   * The only attribute in this class with a special symbol: a VALUE typed OBJECT, attached to this
   * BOOLEAN expression.
   */
  public static final PCFXmlAttributeDeclaration<String> HANDLES_VALIDATION_ISSUE = expressionAttribute("handlesValidationIssue", BOOLEAN).withSpecialSymbol("VALUE", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<String> ID = WidgetBaseRequireIDNode.ID;
  public static final PCFXmlAttributeDeclaration<Boolean> INDEPENDENT = booleanAttribute("independent").build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  /**
   * A STRING expression rather than an enum, so the declaration does not limit its values.
   */
  public static final PCFXmlAttributeDeclaration<String> MODE = expressionAttribute("mode", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> ON_ENTER = statementAttribute("onEnter").build();
  public static final PCFXmlAttributeDeclaration<String> ON_EXIT = statementAttribute("onExit").build();
  public static final PCFXmlAttributeDeclaration<String> ON_FIRST_ENTER = statementAttribute("onFirstEnter").build();
  public static final PCFXmlAttributeDeclaration<Boolean> REFRESH_STEPS_ON_EXIT = booleanAttribute("refreshStepsOnExit").build();
  /**
   * A BOOLEAN expression, distinct from BEFORE_SAVE, which is a statement attribute.
   */
  public static final PCFXmlAttributeDeclaration<String> SAVE = expressionAttribute("save", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> SCREEN = sharedSectionRefAttribute("screen").build();
  public static final PCFXmlAttributeDeclaration<String> SHORTCUT = stringAttribute("shortcut").build();
  /**
   * Like INDEPENDENT and REFRESH_STEPS_ON_EXIT, a literal boolean rather than an expression.
   */
  public static final PCFXmlAttributeDeclaration<Boolean> SHOW_NEXT_IF_LAST_STEP = booleanAttribute("showNextIfLastStep").build();
  public static final PCFXmlAttributeDeclaration<String> TITLE = expressionAttribute("title", STRING).build();
}
