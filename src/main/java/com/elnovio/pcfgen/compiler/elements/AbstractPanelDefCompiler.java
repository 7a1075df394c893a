/*
 * Compiles panel definition nodes as sections, adding the styleable panel attributes after the
 * inherited section fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.AbstractPanelDef;

public abstract class AbstractPanelDefCompiler<T extends AbstractPanelDef> extends SectionCompiler<T>
{
  @Override
  protected void addFields()
  {
    super.addFields();

    compileStyleablePanelAttributes();
  }
}
