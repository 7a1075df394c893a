/*
 * A badge widget, reported as testable with its own smoke-test base type. A static helper converts
 * a parent's BadgeProperties child into a Badge child, copying its icon, text, colors, size style,
 * badge style and visibility. Each copied value is recorded as coming from the matching badge
 * attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.BadgeBaseNode;
import com.elnovio.pcfgen.PCFNode;

public class Badge extends Widget implements IIconHelper {
  public Badge() {
  }

  public Badge(PCFNode implicitParent) {
    super(implicitParent);
  }

  /**
   * Does nothing when the parent has no BadgeProperties child; otherwise only the child returned
   * by getChild is converted.
   */
  static void createBadgeFor(Widget parent) {
    BadgeProperties badgeProperties = parent.getChild(BadgeProperties.class);
    if (badgeProperties != null) {
      Badge badge = new Badge(parent);
      // The id "Badge" is given only when the parent has an id, so a parent without an id yields a
      // badge without one.
      if (parent.hasId()) {
        badge.setId("Badge");
        badge.markImplicitId();
      }
      badge.assignIconAttributes(badgeProperties);
      badge.setAttribute(BadgeBaseNode.TEXT, badgeProperties.getText());
      badge.setSourceAttributeName(BadgeBaseNode.TEXT, BadgeBaseNode.TEXT);
      badge.setAttribute(BadgeBaseNode.TEXT_COLOR, badgeProperties.getTextColor());
      badge.setSourceAttributeName(BadgeBaseNode.TEXT_COLOR, BadgeBaseNode.TEXT_COLOR);
      badge.setAttribute(BadgeBaseNode.BACKGROUND_COLOR, badgeProperties.getBackgroundColor());
      badge.setSourceAttributeName(BadgeBaseNode.BACKGROUND_COLOR, BadgeBaseNode.BACKGROUND_COLOR);
      badge.setAttribute(BadgeBaseNode.USE_LARGE_STYLE, badgeProperties.isUseLargeStyle());
      badge.setSourceAttributeName(BadgeBaseNode.USE_LARGE_STYLE, BadgeBaseNode.USE_LARGE_STYLE);
      badge.setAttribute(BadgeBaseNode.BADGE_STYLE, badgeProperties.getBadgeStyle());
      badge.setSourceAttributeName(BadgeBaseNode.BADGE_STYLE, BadgeBaseNode.BADGE_STYLE);
      badge.setVisible(badgeProperties.getVisible(), BadgeBaseNode.VISIBLE);
      // The properties node is removed and the badge added in its place, so the parent keeps only
      // the badge.
      parent.removeChild(badgeProperties);
      parent.addChild(badge);
    }
  }

  @Override
  public boolean isTestable() {
    return true;
  }

  /**
   * Returns base type for all smoketest widget of this type
   */
  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.BadgeElement";
  }
}
