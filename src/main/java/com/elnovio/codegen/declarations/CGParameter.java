/*
 * Pairs a name with a type and writes one entry of a method's parameter list; CGMethod.parameters
 * joins these with commas. A type given as text goes through CGUtil.type, so int becomes the
 * primitive constant and a null name becomes Object.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.types.CGType;

/**
 * A parameter. Immutable, so one instance may serve several methods.
 */
public class CGParameter {
  private final String _name;
  private final CGType _type;

  public CGParameter(String name, CGType type) {
    _name = name;
    _type = type;
  }

  public CGParameter(String name, String typeName) {
    this(name, CGUtil.type(typeName));
  }

  public String getName() {
    return _name;
  }

  public CGType getType() {
    return _type;
  }

  String toCode(CGContext context) {
    return context.isGosu() ? _name + " : " + context.typeName(_type) : context.typeName(_type) + " " + _name;
  }
}
