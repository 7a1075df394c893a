/*
 * Compiles input column subgroups: label, label-style flag and visibility, then the shared icon
 * attributes, then panel styling and inner and outer spacing.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.InputColumnSubGroupNode;
import com.elnovio.pcfgen.nodes.InputColumnSubGroup;

public class InputColumnSubGroupCompiler
    extends WidgetCompiler<InputColumnSubGroup>
    implements IIconCompileHelper<InputColumnSubGroup>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.InputColumnSubGroupWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.InputColumnSubGroupWidget";
  }

  @Override
  protected void addFields()
  {
    super.addFields();
    compile( InputColumnSubGroupNode.LABEL );
    compile( InputColumnSubGroupNode.USE_STANDARD_INPUT_LABEL_STYLE );
    compile( InputColumnSubGroupNode.VISIBLE );
    // Icons follow the label fields and come before the panel styling.
    compileIconAttributes();

    compileStyleablePanelAttributes();
    compile( InputColumnSubGroupNode.PANEL_INNER_SPACING );
    compile( InputColumnSubGroupNode.PANEL_OUTER_SPACING );
  }
}
