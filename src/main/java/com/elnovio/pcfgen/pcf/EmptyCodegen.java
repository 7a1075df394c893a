/*
 * Generator for nodes that produce no code. shouldGenerateCode returns false, so generate must not
 * be invoked; if it is, generatePCF throws IllegalStateException.
 */
package com.elnovio.pcfgen.pcf;

import com.elnovio.codegen.declarations.CGGosuClass;
import com.elnovio.pcfgen.PCFNode;

public class EmptyCodegen extends AbstractCodegen
{
  @SuppressWarnings("UnusedParameters")
  public EmptyCodegen( PCFNode node )
  {
    // The node is ignored, and no base or impl type is set, since no class is ever built.
    super( null, null );
  }

  @Override
  protected void generatePCF( CGGosuClass cgClass, boolean topLevel, String location )
  {
    throw new IllegalStateException( "Empty generator should never be called!" );
  }


  @Override
  public boolean shouldGenerateCode()
  {
    return false;
  }
}
