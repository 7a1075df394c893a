/*
 * Compiles print choice nodes as widgets, adding the print group label and printable attributes
 * after the inherited widget fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.cc.elements.PrintGroupNode;
import com.elnovio.pcfgen.nodes.AbstractPrintChoice;

public abstract class AbstractPrintChoiceCompiler<T extends AbstractPrintChoice> extends WidgetCompiler<T>
{
  @Override
  protected void addFields()
  {
    super.addFields();

    compile(PrintGroupNode.LABEL);
    compile(PrintGroupNode.PRINTABLE);
  }
}
