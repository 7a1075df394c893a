/*
 * Compiles a list-view input node by naming its config and widget classes and enabling both width
 * and height attributes. On top of the reference fields from AbstractRefCompiler, it adds label
 * attributes and child list-view attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ListViewInputNode;
import com.elnovio.pcfgen.nodes.ListViewInput;

/**
 * Matches:
 * <ul>
 * <li>{@link ListViewInputNode}</li>
 * </ul>
 */
public class ListViewInputCompiler extends AbstractRefCompiler<ListViewInput> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.detailview.inputs.ListViewInputWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.detailview.inputs.ListViewInputWidget";
  }

  @Override
  protected void addFields() {
    // The inherited ref fields are compiled first; the input's own attributes follow in this fixed
    // order.
    super.addFields();
    compile(ListViewInputNode.BOLD_LABEL);
    compile(ListViewInputNode.LABEL);
    compile(ListViewInputNode.LABEL_ABOVE);
    compile(ListViewInputNode.LABEL_STYLE_CLASS);
    compile(ListViewInputNode.DISABLE_USER_CUSTOMIZATION_ON_CHILD_LV);
    compile(ListViewInputNode.CHILD_LISTVIEW_STYLE);
  }

  @Override
  protected boolean shouldCompileWidthAttributes() {
    return true;
  }

  @Override
  protected boolean shouldCompileHeightAttributes() {
    return true;
  }

}
