/*
 * Action widget for paging. Whichever constructor is used, it takes the fixed implicit id _Paging
 * and a server-side action, and it names its smoke-test base class.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class Paging extends ActionWidget {
  public Paging() {
    init();
  }

  public Paging(PCFNode implicitParent) {
    super(implicitParent);
    init();
  }

  private void init() {
    setId("_Paging");
    markImplicitId();
    setServerSideAction();
  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.ValueElementWithSetAndRefresh";
  }
}
