/*
 * Declares the attributes of a top-level wizard element. It has the statement attributes
 * afterFinish and onConcurrentDataChange, STRING expressions for the cancel warning, finish
 * confirmation and subtitle, BOOLEAN expressions for canEdit and isDraftOnEnter, and menu link
 * settings. The class is also marked with AbstractTopElementNode.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class WizardNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<String> AFTER_FINISH = statementAttribute("afterFinish").build();
  public static final PCFXmlAttributeDeclaration<String> CANCEL_WARNING = expressionAttribute("cancelWarning", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> CAN_EDIT = expressionAttribute("canEdit", BOOLEAN).build();
  public static final PCFXmlAttributeDeclaration<String> FINISH_CONFIRMATION = expressionAttribute("finishConfirmation", STRING).build();
  public static final PCFXmlAttributeDeclaration<Boolean> INHERIT_MENU_LINKS = booleanAttribute("inheritMenuLinks").build();
  public static final PCFXmlAttributeDeclaration<String> IS_DRAFT_ON_ENTER = expressionAttribute("isDraftOnEnter", BOOLEAN).build();
  /**
   * A shared section reference, while INHERIT_MENU_LINKS above is a separate boolean, and no code
   * here links the two.
   */
  public static final PCFXmlAttributeDeclaration<String> MENU_LINKS = sharedSectionRefAttribute("menuLinks").build();
  public static final PCFXmlAttributeDeclaration<String> ON_CONCURRENT_DATA_CHANGE = statementAttribute("onConcurrentDataChange").build();
  public static final PCFXmlAttributeDeclaration<String> SUBTITLE = expressionAttribute("subtitle", STRING).build();
}
