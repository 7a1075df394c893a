/*
 * Action widget for messages. It is marked for a server-side action whichever constructor is used,
 * names its smoke-test base class and reads its group-scope flag.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.MessagesNode;
import com.elnovio.pcfgen.PCFNode;

public class Messages extends ActionWidget {
  public Messages() {
    init();
  }

  public Messages(PCFNode implicitParent) {
    super(implicitParent);
    init();
  }

  private void init() {
    setServerSideAction();
  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.MessagesElement";
  }

  public boolean isGroupScope() {
    return getBooleanAttribute(MessagesNode.GROUP_SCOPE);
  }
}
