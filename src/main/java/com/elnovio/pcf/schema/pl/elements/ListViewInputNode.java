/*
 * Declares a list view input element's attributes: label text and styling, whether the label sits
 * above, the style and customization flag for its child list view, and def.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ListViewInputNode extends PCFXmlElementSchema {
  public static final PCFXmlAttributeDeclaration<Boolean> BOLD_LABEL = booleanAttribute("boldLabel").build();
  public static final PCFXmlAttributeDeclaration<String> CHILD_LISTVIEW_STYLE = stringAttribute("childListviewStyle").build();
  /**
   * def is PanelRefNode's own declaration object, so any change to how PanelRefNode builds it
   * applies here too.
   */
  public static final PCFXmlAttributeDeclaration<String> DEF = PanelRefNode.DEF;
  public static final PCFXmlAttributeDeclaration<Boolean> DISABLE_USER_CUSTOMIZATION_ON_CHILD_LV = booleanAttribute("disableUserCustomizationOnChildLv").build();
  public static final PCFXmlAttributeDeclaration<String> LABEL = expressionAttribute("label", STRING).build();
  public static final PCFXmlAttributeDeclaration<Boolean> LABEL_ABOVE = booleanAttribute("labelAbove").build();
  public static final PCFXmlAttributeDeclaration<String> LABEL_STYLE_CLASS = stringAttribute("labelStyleClass").build();
}
