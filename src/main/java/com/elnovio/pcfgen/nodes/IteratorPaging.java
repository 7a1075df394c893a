/*
 * Paging control for an iterator list: a server-side action widget with the fixed implicit id
 * "_ListPaging" and its own smoke-test base class.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class IteratorPaging extends ActionWidget {
  public IteratorPaging(PCFNode implicitParent) {
    super(implicitParent);
    setId("_ListPaging");
    setServerSideAction();
    markImplicitId();
  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.PagingElement";
  }
}
