/*
 * Compiles info bar elements: ActionWidgetCompiler's fields plus null string, value and value
 * icons, followed by the shared icon attributes from IIconCompileHelper.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.InfoBarElementNode;
import com.elnovio.pcfgen.nodes.InfoBarElement;

public class InfoBarElementCompiler
    extends ActionWidgetCompiler<InfoBarElement>
    implements IIconCompileHelper<InfoBarElement>
{
  @Override
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.InfoBarElementWidgetConfig";
  }

  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.InfoBarElementWidget";
  }

  @Override
  protected void addFields()
  {
    super.addFields();
    compile( InfoBarElementNode.NULL_STRING );
    compile( InfoBarElementNode.VALUE );
    compile( InfoBarElementNode.VALUE_ICONS );
    // Icon attributes come last, after the element's value fields.
    compileIconAttributes();
  }
}
