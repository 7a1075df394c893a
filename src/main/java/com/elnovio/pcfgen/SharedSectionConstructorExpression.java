/*
 * Reference expression for a shared section, exposing the parsed reference id as the shared
 * section id.
 */
package com.elnovio.pcfgen;

public class SharedSectionConstructorExpression extends RefExpression
{
  public SharedSectionConstructorExpression(String expression)
  {
    super(expression);
  }

  @SuppressWarnings("unused")
  public String getSharedSectionId()
  {
    return getRefId();
  }
}
