/*
 * PrintOption subtype that likewise declares only an empty constructor.
 */
package com.elnovio.pcfgen.nodes;

public class PrintOptionGroup extends PrintOption
{
  public PrintOptionGroup()
  {
  }
}
