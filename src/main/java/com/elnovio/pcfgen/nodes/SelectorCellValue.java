/*
 * Button value with the fixed implicit id "_Select" and a server-side label and action, set the
 * same way by both constructors, and with its own smoke-test superclass.
 */
package com.elnovio.pcfgen.nodes;

public class SelectorCellValue extends ButtonValue
{
  public SelectorCellValue()
  {
    init();
  }

  public SelectorCellValue( Widget implicitParent )
  {
    super( implicitParent );
    init();
  }

  private void init() {
    setId("_Select");
    setServerSideLabel();
    setServerSideAction();
    markImplicitId();
  }

  @Override
  public String getSmokeTestSuperClass()
  {
    return "gw.smoketest.platform.web.SelectorCellElement";
  }
}
