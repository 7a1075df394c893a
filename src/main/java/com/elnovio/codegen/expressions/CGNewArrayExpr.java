package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGExpr;

import java.util.ArrayList;
import java.util.List;

/**
 * An array of objects, {@code new java.lang.Object[]{a, b}}.
 */
public class CGNewArrayExpr implements CGExpr {
  private final List<CGExpr> _elements = new ArrayList<>();

  public CGNewArrayExpr element(CGExpr element) {
    _elements.add(element);
    return this;
  }

  @Override
  public String toCode(CGContext context) {
    StringBuilder sb = new StringBuilder("new java.lang.Object[]{");
    for (int i = 0; i < _elements.size(); i++) {
      if (i > 0) {
        sb.append(", ");
      }
      sb.append(_elements.get(i).toCode(context));
    }
    return sb.append('}').toString();
  }
}
