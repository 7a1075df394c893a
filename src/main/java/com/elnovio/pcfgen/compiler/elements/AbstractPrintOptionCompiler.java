/*
 * Compiles print option nodes, adding only the printable attribute of the print option location
 * schema after the inherited node fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.cc.elements.PrintOptionLocationNode;
import com.elnovio.pcfgen.nodes.AbstractPrintOption;

public abstract class AbstractPrintOptionCompiler<T extends AbstractPrintOption> extends PCFNodeCompiler<T>
{
  @Override
  protected void addFields()
  {
    super.addFields();

    compile(PrintOptionLocationNode.PRINTABLE);
  }
}
