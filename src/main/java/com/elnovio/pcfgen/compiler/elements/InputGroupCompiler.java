/*
 * Compiles input groups: WidgetCompiler's fields plus a label, the shared icon attributes,
 * styleable panel attributes and inner and outer panel spacing.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.InputGroupNode;
import com.elnovio.pcfgen.nodes.InputGroup;

public class InputGroupCompiler
    extends WidgetCompiler<InputGroup>
    implements IIconCompileHelper<InputGroup>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.InputGroupWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.InputGroupWidget";
  }

  @Override
  protected void addFields()
  {
    super.addFields();

    compile( InputGroupNode.LABEL );
    // Icons follow the label and come before the panel styling.
    compileIconAttributes();

    compileStyleablePanelAttributes();
    compile( InputGroupNode.PANEL_INNER_SPACING );
    compile( InputGroupNode.PANEL_OUTER_SPACING );
  }
}
