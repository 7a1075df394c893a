/*
 * Maps a worksheet, compiled as a kind of popup, to its generated config and element classes,
 * adding the close-on-leave-scope and tab label attributes after the popup fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.WorksheetNode;
import com.elnovio.pcfgen.nodes.Worksheet;

public class WorksheetCompiler<T extends Worksheet> extends PopupCompiler<T>
{

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.workspace.WorksheetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.workspace.Worksheet";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compile( WorksheetNode.CLOSE_ON_LEAVE_SCOPE );
    compile( WorksheetNode.TAB_LABEL );
  }
}
