/*
 * Generator for entry point nodes that adds no members. generatePCF is empty and isEmpty reports
 * true, so generate yields only a bare class shell with no superclass.
 */
package com.elnovio.pcfgen.pcf;

import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.pcfgen.nodes.EntryPoint;

public class EntryPointCodegen extends AbstractCodegen
{
  private final EntryPoint _node;

  public EntryPointCodegen( EntryPoint node )
  {
    super( null, PCFTypes.ENTRY_POINT_WIDGET );
    _node = node;
  }

  @Override
  public boolean isEmpty()
  {
    return true;
  }

  @Override
  protected void generatePCF( CGGosuClass cgClass, boolean topLevel, String location )
  {
  }

}
