/*
 * Node type that declares only an empty no-argument constructor.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class PrintOption extends PCFNode
{
  public PrintOption()
  {
  }
}
