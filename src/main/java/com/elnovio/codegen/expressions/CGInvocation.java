package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGExpr;

import java.util.ArrayList;
import java.util.List;

/**
 * A call {@code target.method(args)}, or {@code method(args)} without a target.
 */
public class CGInvocation implements CGExpr {
  private final CGExpr _target;
  private final CGExpr _method;
  private final List<CGExpr> _args = new ArrayList<>();

  public CGInvocation(CGExpr target, CGExpr method) {
    _target = target;
    _method = method;
  }

  public CGInvocation arg(CGExpr arg) {
    _args.add(arg);
    return this;
  }

  @Override
  public String toCode(CGContext context) {
    StringBuilder sb = new StringBuilder();
    if (_target != null) {
      sb.append(_target.toCode(context)).append('.');
    }
    sb.append(_method.toCode(context)).append('(');
    for (int i = 0; i < _args.size(); i++) {
      if (i > 0) {
        sb.append(", ");
      }
      sb.append(_args.get(i).toCode(context));
    }
    return sb.append(')').toString();
  }
}
