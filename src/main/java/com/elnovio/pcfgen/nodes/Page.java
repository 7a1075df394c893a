/*
 * Location that starts as autosaveable, counting as work and validating on bundle commit. It
 * reports whether it is always in edit mode.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.PageNode;

public class Page extends Location {
  public Page() {
    setAttribute(PageNode.AUTOSAVEABLE, "true");
    setAttribute(PageNode.COUNTS_AS_WORK, "true");
    setAttribute(PageNode.VALIDATE_ON_BUNDLE_COMMIT, "true");
  }

  public boolean isAlwaysInEditMode() {
    return getBooleanAttribute(PageNode.ALWAYS_IN_EDIT_MODE);
  }

}
