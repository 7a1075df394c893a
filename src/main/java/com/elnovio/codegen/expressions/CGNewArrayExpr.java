/*
 * Builds an Object array creation from elements added in order. The element type is written fully
 * qualified inside the text, so it never passes through typeName and is never shortened or
 * imported.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGExpr;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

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
    return _elements.stream().map(element -> element.toCode(context)).collect(Collectors.joining(", ", "new java.lang.Object[]{", "}"));
  }
}
