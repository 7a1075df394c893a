/*
 * Text value fixed to the id QuickJump that acts as a root naming container, always generates a
 * type and names its own smoke test superclass.
 */
package com.elnovio.pcfgen.nodes;

public class Quickjump extends TextValue
{
  public Quickjump() {
    setId( "QuickJump" );
  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.QuickJumpElement";
  }

  @Override
  public boolean isRootNamingContainer() {
    return true;
  }

  @Override
  public boolean shouldGenerateType()
  {
    return true;
  }
}
