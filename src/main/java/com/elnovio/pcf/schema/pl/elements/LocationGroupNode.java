/*
 * Declares a location group's attributes. These are six shared-section references for menus, tabs
 * and the info bar; statements for beforeLeave, onAutoSave and onResume; and a STRING-typed title
 * expression.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class LocationGroupNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  /**
   * Each sharedSectionRefAttribute value names a shared section instead of holding an expression.
   * acceleratedMenuActions, infoBar, menuActions, menuLinks, menuTree and tabBar all use it.
   */
  public static final PCFXmlAttributeDeclaration<String> ACCELERATED_MENU_ACTIONS = sharedSectionRefAttribute("acceleratedMenuActions").build();
  /**
   * These statement attributes declare no special symbols, unlike PageNode's afterReturnFromPopup.
   */
  public static final PCFXmlAttributeDeclaration<String> BEFORE_LEAVE = statementAttribute("beforeLeave").build();
  public static final PCFXmlAttributeDeclaration<String> INFO_BAR = sharedSectionRefAttribute("infoBar").build();
  public static final PCFXmlAttributeDeclaration<String> MENU_ACTIONS = sharedSectionRefAttribute("menuActions").build();
  public static final PCFXmlAttributeDeclaration<String> MENU_LINKS = sharedSectionRefAttribute("menuLinks").build();
  public static final PCFXmlAttributeDeclaration<String> MENU_TREE = sharedSectionRefAttribute("menuTree").build();
  public static final PCFXmlAttributeDeclaration<String> ON_AUTO_SAVE = statementAttribute("onAutoSave").build();
  public static final PCFXmlAttributeDeclaration<String> ON_RESUME = statementAttribute("onResume").build();
  public static final PCFXmlAttributeDeclaration<String> TAB_BAR = sharedSectionRefAttribute("tabBar").build();
  public static final PCFXmlAttributeDeclaration<String> TITLE = expressionAttribute("title", STRING).build();
}
