/*
 * Compiles input-group checkbox values: BooleanCheckboxValueCompiler's fields plus an
 * always-show-checkbox flag, with their own config and widget classes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.InputGroupNode;
import com.elnovio.pcfgen.nodes.InputGroupCheckboxValue;

public class InputGroupCheckboxValueCompiler extends BooleanCheckboxValueCompiler<InputGroupCheckboxValue>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.InputGroupCheckboxValueWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.InputGroupCheckboxValueWidget";
  }

  @Override
  protected void addFields()
  {
    super.addFields();
    // The flag's declaration is taken from InputGroupNode, not from a checkbox-specific node.
    compile( InputGroupNode.ALWAYS_SHOW_CHECKBOX );
  }

}
