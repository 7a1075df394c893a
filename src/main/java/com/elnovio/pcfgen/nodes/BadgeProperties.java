/*
 * A non-widget node that holds badge settings as raw attribute strings read back through getters.
 * Badge.createBadgeFor consumes it and removes it from its parent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.BadgePropertiesNode;
import com.elnovio.pcfgen.PCFNode;

public class BadgeProperties extends PCFNode implements IIconHelper {
  public BadgeProperties() {
  }

  public BadgeProperties(PCFNode implicitParent) {
    super(implicitParent);
  }

  public String getText() {
    return getAttribute(BadgePropertiesNode.TEXT);
  }

  public String getTextColor() {
    return getAttribute(BadgePropertiesNode.TEXT_COLOR);
  }

  public String getBackgroundColor() {
    return getAttribute(BadgePropertiesNode.BACKGROUND_COLOR);
  }

  /**
   * Returns the raw attribute string, which Badge.createBadgeFor passes unchanged to setAttribute.
   */
  public String isUseLargeStyle() {
    return getAttribute(BadgePropertiesNode.USE_LARGE_STYLE);
  }

  public String getVisible() {
    return getAttribute(BadgePropertiesNode.VISIBLE);
  }

  public String getBadgeStyle() {
    return getAttribute(BadgePropertiesNode.BADGE_STYLE);
  }
}
