/*
 * Compiles a label widget: after the widget fields it adds the label, bold label and font colour
 * attributes. It then adds the icon attributes through compileIconAttributes from
 * IIconCompileHelper.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.LabelNode;
import com.elnovio.pcfgen.nodes.Label;

public class LabelCompiler extends WidgetCompiler<Label> implements IIconCompileHelper<Label> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.detailview.LabelWidgetConfig" ;
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.detailview.LabelWidget" ;
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(LabelNode.LABEL);
    compile(LabelNode.BOLD_LABEL);
    compile(LabelNode.FONT_COLOR);

    compileIconAttributes();
  }
}
