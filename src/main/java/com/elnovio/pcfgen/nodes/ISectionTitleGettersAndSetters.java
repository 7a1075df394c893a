/*
 * Default methods that fill a node's section title attributes from another node's menu-links title
 * or independent-steps title, and test whether a title or a title icon is present. Each copy
 * renames five attributes: title, icon, icon type, icon color and alt text.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.IndependentStepsTitleAttributes;
import com.elnovio.pcf.schema.pl.elements.MenuLinksTitleAttributes;
import com.elnovio.pcf.schema.pl.elements.SectionTitleAttributes;
import com.elnovio.pcfgen.IPCFNode;

public interface ISectionTitleGettersAndSetters extends IPCFNode {
  /**
   * Each call copies one source attribute into its section title counterpart; for example, the
   * menu links title icon becomes the title icon, and the five calls do not depend on each other.
   */
  default void assignTitleAttrFromMenuLinksTitle(IMenuLinksTitleGettersAndSetters original) {
    copyRenamedAttributeFrom(original, MenuLinksTitleAttributes.MENU_LINKS_TITLE, SectionTitleAttributes.TITLE);
    copyRenamedAttributeFrom(original, MenuLinksTitleAttributes.MENU_LINKS_TITLE_ICON, SectionTitleAttributes.TITLE_ICON);
    copyRenamedAttributeFrom(original, MenuLinksTitleAttributes.MENU_LINKS_TITLE_ICON_TYPE, SectionTitleAttributes.TITLE_ICON_TYPE);
    copyRenamedAttributeFrom(original, MenuLinksTitleAttributes.MENU_LINKS_TITLE_ICON_COLOR, SectionTitleAttributes.TITLE_ICON_COLOR);
    copyRenamedAttributeFrom(original, MenuLinksTitleAttributes.MENU_LINKS_TITLE_ICON_ALT_TEXT, SectionTitleAttributes.TITLE_ICON_ALT_TEXT);
  }

  /**
   * Uses the same five-attribute mapping as the menu-links variant, with the independent-steps
   * title attributes as the source.
   */
  default void assignTitleAttrFromIndependentStepsTitle(IIndependentStepsTitleGettersAndSetters original) {
    copyRenamedAttributeFrom(original, IndependentStepsTitleAttributes.INDEPENDENT_STEPS_TITLE, SectionTitleAttributes.TITLE);
    copyRenamedAttributeFrom(original, IndependentStepsTitleAttributes.INDEPENDENT_STEPS_TITLE_ICON, SectionTitleAttributes.TITLE_ICON);
    copyRenamedAttributeFrom(original, IndependentStepsTitleAttributes.INDEPENDENT_STEPS_TITLE_ICON_TYPE, SectionTitleAttributes.TITLE_ICON_TYPE);
    copyRenamedAttributeFrom(original, IndependentStepsTitleAttributes.INDEPENDENT_STEPS_TITLE_ICON_COLOR, SectionTitleAttributes.TITLE_ICON_COLOR);
    copyRenamedAttributeFrom(original, IndependentStepsTitleAttributes.INDEPENDENT_STEPS_TITLE_ICON_ALT_TEXT, SectionTitleAttributes.TITLE_ICON_ALT_TEXT);
  }

  default boolean hasTitle() {
    return hasAttribute(SectionTitleAttributes.TITLE);
  }

  default boolean hasTitleIcon() {
    return hasAttribute(SectionTitleAttributes.TITLE_ICON);
  }
}
