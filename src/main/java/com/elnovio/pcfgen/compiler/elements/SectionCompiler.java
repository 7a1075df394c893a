/*
 * Abstract base for section-like widgets such as screens and row sets. It adds the mode and sets
 * _isTopLevel to true only for top-level sections.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.DetailViewPanelNode;
import com.elnovio.pcfgen.nodes.Section;

public abstract class SectionCompiler<T extends Section> extends WidgetCompiler<T> {
  @Override
  protected void addFields() {
    super.addFields();
    compile(DetailViewPanelNode.MODE);
    if (_source.isTopLevel()) {
      _configNode.setFieldValue("_isTopLevel", "true");
    }
  }
}
