/*
 * Compiles inputs on top of ValueWrapperCompiler, adding bold label, bold value and label-above
 * flags. Hidden and industry code inputs inherit this.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcfgen.nodes.Input;

public class InputCompiler<T extends Input> extends ValueWrapperCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.InputWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.InputWidget";
  }

  @Override
  protected void addFields()
  {
    super.addFields();
    compile( ValueInputTypeNode.BOLD_LABEL );
    compile( ValueInputTypeNode.BOLD_VALUE );
    compile( ValueInputTypeNode.LABEL_ABOVE );
  }

  /**
   * True here, so the base compiler also handles the width attributes of the value section for
   * every input subclass.
   */
  @Override
  protected boolean shouldCompileValueSectionWidthAttributes()
  {
    return true;
  }
}
