/*
 * Location node that turns on autosave, counts-as-work and validate-on-bundle-commit at
 * construction, the same defaults as ExitPoint, and returns its ACTION attribute as a raw string.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ForwardNode;
import com.elnovio.pcf.schema.pl.elements.PageNode;

public class Forward extends Location {

  public Forward() {
    this.setAttribute(PageNode.AUTOSAVEABLE, "true");
    this.setAttribute(PageNode.COUNTS_AS_WORK, "true");
    this.setAttribute(PageNode.VALIDATE_ON_BUNDLE_COMMIT, "true");
  }

  /**
   * @noinspection UnnecessaryThis
   */
  public String getAction() {
    return this.getAttribute(ForwardNode.ACTION);
  }
}
