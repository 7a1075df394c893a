/*
 * Location node for an exit point that starts with autosave, counts-as-work and
 * validate-on-bundle-commit set to "true". It exposes typed reads of its size, HTTP method,
 * logout, popup and multi-cluster navigation attributes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ExitPointNode;
import com.elnovio.pcf.schema.pl.elements.HttpMethod;
import com.elnovio.pcf.schema.pl.elements.PageNode;

public class ExitPoint extends Location {

  public ExitPoint() {
    this.setAttribute(PageNode.AUTOSAVEABLE, "true");
    this.setAttribute(PageNode.COUNTS_AS_WORK, "true");
    this.setAttribute(PageNode.VALIDATE_ON_BUNDLE_COMMIT, "true");
  }

  public int getHeight() {
    Integer height = getIntegerAttribute(ExitPointNode.HEIGHT);
    // -1 marks an unset size, e.g. no HEIGHT attribute gives -1 and a value of 400 gives 400;
    // getWidth follows the same rule.
    return height == null ? -1 : height;
  }

  public int getWidth() {
    Integer width = getIntegerAttribute(ExitPointNode.WIDTH);
    return width == null ? -1 : width;
  }

  /**
   * @noinspection UnnecessaryThis
   */
  public HttpMethod getMethod() {
    return HttpMethod.valueOfOrNull(this.getAttribute(ExitPointNode.METHOD));
  }

  /**
   * @noinspection UnnecessaryThis
   */
  public boolean isLogout() {
    return this.getBooleanAttribute(ExitPointNode.LOGOUT);
  }

  /**
   * @noinspection UnnecessaryThis
   */
  public boolean isPopup() {
    return this.getBooleanAttribute(ExitPointNode.POPUP);
  }

  /**
   * @noinspection UnnecessaryThis
   */
  public boolean isMultiClusterNav() {
    return this.getBooleanAttribute(ExitPointNode.IS_MULTI_CLUSTER_NAV);
  }
}
