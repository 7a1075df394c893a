/*
 * Holds one field's type, name, modifiers and optional initializer, and writes them as one
 * indented line. CGClass sorts its fields by getName before calling write. The type goes through
 * context.typeName, so it may be shortened to a simple name when imports are used.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.types.CGType;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * A field, made by {@link CGClass#addField}.
 */
public class CGField {
  private final CGType _type;
  private final String _name;
  private final Set<CGModifier> _modifiers = EnumSet.noneOf(CGModifier.class);
  private CGExpr _initializer;

  CGField(CGType type, String name, CGModifier... modifiers) {
    _type = type;
    _name = name;
    Collections.addAll(_modifiers, modifiers);
  }

  public void setInitializer(CGExpr initializer) {
    _initializer = initializer;
  }

  String getName() {
    return _name;
  }

  void write(CGContext context) {
    String declaration = context.modifiers(_modifiers) + (context.isGosu()
        ? "var " + _name + " : " + context.typeName(_type)
        : context.typeName(_type) + " " + _name);
    if (_initializer != null) {
      declaration += " = " + _initializer.toCode(context);
    }
    // Java ends the declaration with a semicolon; a Gosu declaration ends without one.
    context.line(declaration + (context.isGosu() ? "" : ";"));
  }
}
