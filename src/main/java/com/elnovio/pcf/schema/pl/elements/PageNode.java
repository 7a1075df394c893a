/*
 * Declares a page's attributes. These include statement hooks such as afterEnter, beforeCommit and
 * afterReturnFromPopup, edit and visit conditions as BOOLEAN expressions, title strings,
 * navigation references and flags. Four declarations carry a default of true. Two of them give
 * their code a special symbol: afterReturnFromPopup and handlesValidationIssue.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class PageNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<String> AFTER_CANCEL = statementAttribute("afterCancel").build();
  public static final PCFXmlAttributeDeclaration<String> AFTER_COMMIT = statementAttribute("afterCommit").build();
  public static final PCFXmlAttributeDeclaration<String> AFTER_ENTER = statementAttribute("afterEnter").build();
  /**
   * The symbol popupCommitted is typed by the literal name boolean, not the BOOLEAN constant the
   * other expressions use.
   */
  public static final PCFXmlAttributeDeclaration<String> AFTER_RETURN_FROM_POPUP = statementAttribute("afterReturnFromPopup").withSpecialSymbol("popupCommitted", "boolean").build();
  public static final PCFXmlAttributeDeclaration<Boolean> ALWAYS_IN_EDIT_MODE = booleanAttribute("alwaysInEditMode").build();
  /**
   * withDefault takes the default as text, so even a boolean default is written as the string
   * true.
   */
  public static final PCFXmlAttributeDeclaration<Boolean> AUTOSAVEABLE = booleanAttribute("autosaveable").withDefault("true").build();
  public static final PCFXmlAttributeDeclaration<String> BEFORE_CANCEL = statementAttribute("beforeCancel").build();
  public static final PCFXmlAttributeDeclaration<String> BEFORE_COMMIT = statementAttribute("beforeCommit").build();
  public static final PCFXmlAttributeDeclaration<String> BEFORE_VALIDATE = statementAttribute("beforeValidate").build();
  public static final PCFXmlAttributeDeclaration<String> BROWSER_TITLE = expressionAttribute("browserTitle", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> CAN_EDIT = expressionAttribute("canEdit", BOOLEAN).build();
  /**
   * Unlike the other three defaults here, which sit on flag attributes, this one is the text of a
   * BOOLEAN expression.
   */
  public static final PCFXmlAttributeDeclaration<String> CAN_VISIT = expressionAttribute("canVisit", BOOLEAN).withDefault("true").build();
  public static final PCFXmlAttributeDeclaration<Boolean> COUNTS_AS_WORK = booleanAttribute("countsAsWork").withDefault("true").build();
  /**
   * Code in handlesValidationIssue can refer to a special symbol VALUE typed OBJECT, while the
   * expression itself is typed BOOLEAN.
   */
  public static final PCFXmlAttributeDeclaration<String> HANDLES_VALIDATION_ISSUE = expressionAttribute("handlesValidationIssue", BOOLEAN).withSpecialSymbol("VALUE", OBJECT).build();
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_LEFT_NAV_IF_EMPTY = booleanAttribute("hideLeftNavIfEmpty").build();
  public static final PCFXmlAttributeDeclaration<String> INFO_BAR = sharedSectionRefAttribute("infoBar").build();
  /**
   * parent is a location reference, while infoBar above is a shared-section reference.
   */
  public static final PCFXmlAttributeDeclaration<String> PARENT = locationRefAttribute("parent").build();
  public static final PCFXmlAttributeDeclaration<Boolean> SHOW_UP_LINK = booleanAttribute("showUpLink").build();
  public static final PCFXmlAttributeDeclaration<String> START_EDITING = statementAttribute("startEditing").build();
  public static final PCFXmlAttributeDeclaration<String> START_IN_EDIT_MODE = expressionAttribute("startInEditMode", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> TITLE = expressionAttribute("title", STRING).build();
  public static final PCFXmlAttributeDeclaration<Boolean> VALIDATE_ON_BUNDLE_COMMIT = booleanAttribute("validateOnBundleCommit").withDefault("true").build();
  /**
   * validationParameter is the only OBJECT-typed expression on a page.
   */
  public static final PCFXmlAttributeDeclaration<String> VALIDATION_PARAMETER = expressionAttribute("validationParameter", OBJECT).build();
}
