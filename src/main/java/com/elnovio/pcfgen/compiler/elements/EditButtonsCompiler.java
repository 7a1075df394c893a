/*
 * Compiles an edit buttons toolbar node. Its edit, update and cancel buttons are each compiled as
 * a nested element into their own config field, in that order. The pick value attribute is
 * compiled last.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.EditButtonsNode;
import com.elnovio.pcfgen.nodes.EditButtons;

public class EditButtonsCompiler
    extends AbstractToolbarButtonsCompiler<EditButtons>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.EditButtonsWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.panel.toolbar.EditButtonsWidget";
  }

  protected void addFields()
  {
    super.addFields();
    compileElement( _source.getEditButton(), "_editConfig" );
    compileElement( _source.getUpdateButton(), "_updateConfig" );
    compileElement( _source.getCancelButton(), "_cancelConfig" );
    compile( EditButtonsNode.PICK_VALUE );
  }
}
