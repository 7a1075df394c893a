/*
 * Default methods for nodes with icon attributes. One copies the four icon attributes from another
 * icon node under the same names, another copies them from a section title under renamed keys, and
 * a third tests whether an icon is set.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.IconAttributes;
import com.elnovio.pcf.schema.pl.elements.SectionTitleAttributes;
import com.elnovio.pcfgen.IPCFNode;

public interface IIconHelper extends IPCFNode {
  default void assignIconAttributes(IIconHelper original) {
    copyAttributeFrom(original, IconAttributes.ICON);
    copyAttributeFrom(original, IconAttributes.ICON_TYPE);
    copyAttributeFrom(original, IconAttributes.ICON_COLOR);
    copyAttributeFrom(original, IconAttributes.ICON_ALT_TEXT);
  }

  /**
   * Maps each section title icon attribute onto the matching plain icon attribute; for example,
   * the title icon becomes the icon.
   */
  default void assignIconAttributesFromSectionTitleIconAttributes(ISectionTitleGettersAndSetters original) {
    copyRenamedAttributeFrom(original, SectionTitleAttributes.TITLE_ICON, IconAttributes.ICON);
    copyRenamedAttributeFrom(original, SectionTitleAttributes.TITLE_ICON_TYPE, IconAttributes.ICON_TYPE);
    copyRenamedAttributeFrom(original, SectionTitleAttributes.TITLE_ICON_COLOR, IconAttributes.ICON_COLOR);
    copyRenamedAttributeFrom(original, SectionTitleAttributes.TITLE_ICON_ALT_TEXT, IconAttributes.ICON_ALT_TEXT);
  }

  default boolean hasIcon() {
    return hasAttribute(IconAttributes.ICON);
  }
}
