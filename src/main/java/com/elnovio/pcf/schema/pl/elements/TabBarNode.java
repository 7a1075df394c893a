/*
 * Top-level tab bar schema: a quick-jump hide flag and a system alert bar reference.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class TabBarNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<Boolean> HIDE_QUICKJUMP = booleanAttribute("hideQuickjump").build();
  /**
   * Holds a shared-section reference, not an inline value.
   */
  public static final PCFXmlAttributeDeclaration<String> SYSTEM_ALERT_BAR = sharedSectionRefAttribute("systemAlertBar").build();
}
