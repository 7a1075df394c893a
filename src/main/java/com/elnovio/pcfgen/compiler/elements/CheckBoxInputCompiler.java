/*
 * Compiles check box inputs as plain inputs, then adds the flag for suppressing an empty label.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.CheckBoxInputNode;
import com.elnovio.pcfgen.nodes.CheckBoxInput;

public class CheckBoxInputCompiler
    extends InputCompiler<CheckBoxInput>
{
  protected void addFields()
  {
    super.addFields();
    compile( CheckBoxInputNode.SUPPRESS_EMPTY_LABEL );
  }
}
