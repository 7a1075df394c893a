/*
 * Builds call text from an optional target, a method expression and the arguments added by arg in
 * order. Each part is rendered through toCode with the same context.
 */
package com.elnovio.codegen.expressions;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGExpr;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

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
    // With no target, no dot is written. For example, target x, method f and args 1, 2 give x.f(1,
    // 2); a call with no args still writes f().
    String target = _target != null ? _target.toCode(context) + "." : "";
    return target + _method.toCode(context) + _args.stream().map(arg -> arg.toCode(context)).collect(Collectors.joining(", ", "(", ")"));
  }
}
