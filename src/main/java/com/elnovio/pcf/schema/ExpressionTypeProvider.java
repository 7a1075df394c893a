package com.elnovio.pcf.schema;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.List;

/**
 * The Gosu types an attribute's text stands for on a given element: the return type of an expression, or the value
 * types a widget's {@code valueType} may take (empty for no constraint).
 */
public interface ExpressionTypeProvider {
  /**
   * Takes the element, not only the attribute text, so the answer may differ between elements with
   * the same text.
   */
  List<String> getExpressionTypes(IXmlElement<?> element, IPCFSourceMap sourceMap);
}
