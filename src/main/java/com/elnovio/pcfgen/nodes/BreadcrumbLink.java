/*
 * Link that always requires an implicit parent and marks its action as server-side.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class BreadcrumbLink extends Link {
  public BreadcrumbLink(PCFNode implicitParent) {
    super(implicitParent);
    setServerSideAction();
  }
}
