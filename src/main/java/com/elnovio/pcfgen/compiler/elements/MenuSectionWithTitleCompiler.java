/*
 * Base for titled menu sections: it compiles the inherited section fields first and then the
 * minimizable attributes supplied by the IMinimizableCompileHelper mix-in.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.MenuSectionWithTitle;

public abstract class MenuSectionWithTitleCompiler<T extends MenuSectionWithTitle>
    extends SectionCompiler<T>
    implements IMinimizableCompileHelper<T>
{
  @Override
  protected void addFields() {
    super.addFields();
    compileMinimizableAttributes();
  }
}
