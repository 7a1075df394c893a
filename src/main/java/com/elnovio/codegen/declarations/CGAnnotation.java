package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.types.CGType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An annotation of a class or a method, with its named arguments in the order given.
 */
public class CGAnnotation {
  private final CGType _type;
  private final Map<String, CGExpr> _args = new LinkedHashMap<>();

  CGAnnotation(CGType type) {
    _type = type;
  }

  public CGAnnotation arg(String name, CGExpr value) {
    _args.put(name, value);
    return this;
  }

  /**
   * Java {@code @T(name = value, ...)}, Gosu {@code @T(:name = value, ...)}.
   */
  String toCode(CGContext context) {
    StringBuilder sb = new StringBuilder("@").append(context.typeName(_type));
    if (!_args.isEmpty()) {
      String separator = "(";
      for (Map.Entry<String, CGExpr> arg : _args.entrySet()) {
        sb.append(separator).append(context.isGosu() ? ":" : "").append(arg.getKey()).append(" = ").append(arg.getValue().toCode(context));
        separator = ", ";
      }
      sb.append(')');
    }
    return sb.toString();
  }
}
