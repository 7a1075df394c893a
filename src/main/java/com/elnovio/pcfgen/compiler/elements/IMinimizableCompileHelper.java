/*
 * Gives element compilers a default method that compiles the minimized label attribute through
 * ElementCompiler's compile; implementers call it from their own field compilation.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.MinimizableActionAttributes;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.ElementCompiler;

public interface IMinimizableCompileHelper<T extends PCFNode>
    extends ElementCompiler<T>
{

  default void compileMinimizableAttributes()
  {
    compile( MinimizableActionAttributes.MINIMIZED_LABEL );
  }
}
