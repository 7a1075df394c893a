/*
 * Gives element compilers one default call that compiles the shared icon attributes in the order
 * icon, type, color and alt text, through the compile method inherited from ElementCompiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.IconAttributes;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.ElementCompiler;

public interface IIconCompileHelper<T extends PCFNode>
    extends ElementCompiler<T>
{

  default void compileIconAttributes()
  {
    compile( IconAttributes.ICON );
    compile( IconAttributes.ICON_TYPE );
    compile( IconAttributes.ICON_COLOR );
    compile( IconAttributes.ICON_ALT_TEXT );
  }
}
