/*
 * Compiles an iterator-buttons toolbar node: after the inherited toolbar-buttons fields it
 * compiles the add and remove child configs into _addConfig and _removeConfig. It passes the
 * add-visible and remove-visible attributes through compileAsRawString into _addVisible and
 * _removeVisible.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.IteratorButtonsNode;
import com.elnovio.pcfgen.nodes.IteratorButtons;

public class IteratorButtonsCompiler extends AbstractToolbarButtonsCompiler<IteratorButtons> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.panel.toolbar.IteratorButtonsWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.panel.toolbar.IteratorButtonsWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();

    compileElement(_source.getAddConfig(), "_addConfig");
    this.compileAsRawString(IteratorButtonsNode.ADD_VISIBLE, "_addVisible");
    compileElement(_source.getRemoveConfig(), "_removeConfig");
    this.compileAsRawString(IteratorButtonsNode.REMOVE_VISIBLE, "_removeVisible");
  }
}
