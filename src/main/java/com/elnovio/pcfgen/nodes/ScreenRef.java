/*
 * Reference node whose target type, as reported to AbstractRef, is Screen.
 */
package com.elnovio.pcfgen.nodes;

public class ScreenRef extends AbstractRef
{
  @Override
  public Class<? extends Section> getReferenceType()
  {
    return Screen.class;
  }
}
