/*
 * Wizard variant that turns off validation on bundle commit when it is constructed.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.PageNode;

public class JobWizard extends Wizard {
  public JobWizard() {
    setAttribute(PageNode.VALIDATE_ON_BUNDLE_COMMIT, "false");
  }
}
