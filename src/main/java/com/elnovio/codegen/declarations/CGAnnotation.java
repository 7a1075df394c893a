package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.types.CGType;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * An annotation of a class or a method, with its named arguments in the order given.
 */
public class CGAnnotation {
  private final CGType _type;
  private final Map<String, CGExpr> _args = new LinkedHashMap<>();

  /**
   * Made only through annotate of a class or a method.
   */
  CGAnnotation(CGType type) {
    _type = type;
  }

  public CGAnnotation arg(String name, CGExpr value) {
    // Setting a name again replaces its value but keeps its first position.
    _args.put(name, value);
    return this;
  }

  /**
   * Java {@code @T(name = value, ...)}, Gosu {@code @T(:name = value, ...)}.
   */
  String toCode(CGContext context) {
    // The type goes through typeName, so it is recorded for imports.
    String annotation = "@" + context.typeName(_type);
    if (_args.isEmpty()) {
      return annotation;
    }
    return annotation + _args.entrySet().stream()
        .map(arg -> (context.isGosu() ? ":" : "") + arg.getKey() + " = " + arg.getValue().toCode(context))
        .collect(Collectors.joining(", ", "(", ")"));
  }
}
