/*
 * Compiles input columns with WidgetCompiler's fields plus label width and panel styling and
 * spacing. InputSectionCompiler and its header and footer subclasses inherit all of this.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.InputColumnNode;
import com.elnovio.pcfgen.nodes.InputColumn;

public class InputColumnCompiler<T extends InputColumn> extends WidgetCompiler<T>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.InputColumnWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.InputColumnWidget";
  }

  @Override
  protected void addFields()
  {
    super.addFields();

    compile( InputColumnNode.LABEL_WIDTH );

    compileStyleablePanelAttributes();
    compile( InputColumnNode.PANEL_INNER_SPACING );
    compile( InputColumnNode.PANEL_OUTER_SPACING );
  }

  /**
   * Both size hooks return true, so the base compiler also handles width and height attributes for
   * input columns and their subclasses.
   */
  @Override
  protected boolean shouldCompileWidthAttributes()
  {
    return true;
  }

  @Override
  protected boolean shouldCompileHeightAttributes()
  {
    return true;
  }
}
