/*
 * Compiles referenced widget nodes into a referenced widget element config. It names its config
 * and element classes and adds the flags, value type and widget attributes after the base node
 * fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ReferencedIteratorNode;
import com.elnovio.pcfgen.nodes.ReferencedWidget;

public class ReferencedWidgetCompiler<T extends ReferencedWidget> extends PCFNodeCompiler<T> {
  /**
   * @gw.biz.annotation.context.object filters._aWidgetConfig as ReferencedWidgetElementConfig
   */
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.symbol.ReferencedWidgetElementConfig";
  }

  /**
   * @gw.biz.annotation.context.object elements._aWidget as ReferencedWidgetElement
   */
  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.symbol.ReferencedWidgetElement";
  }

  /**
   * @gw.biz.annotation.context.object configs._aConfig as ReferencedWidgetElementConfig
   */
  @Override
  protected void addFields() {
    // These constants are taken from ReferencedIteratorNode. The iterator and row tree compilers
    // inherit this method unchanged, so both get the same three attributes.
    super.addFields();
    compile(ReferencedIteratorNode.FLAGS);
    compile(ReferencedIteratorNode.VALUE_TYPE);
    compile(ReferencedIteratorNode.WIDGET);
  }
}
