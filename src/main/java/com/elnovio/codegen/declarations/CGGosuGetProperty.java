/*
 * Writes a Gosu property getter. CGMethod writes the doc, annotations and body; this header always
 * writes an empty parameter list, then the return type.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.types.CGType;

/**
 * A Gosu property getter, {@code property get Name() : T}.
 */
public class CGGosuGetProperty extends CGMethod {
  public CGGosuGetProperty(String name, CGType type, CGModifier... modifiers) {
    super(name, type, modifiers);
  }

  @Override
  String header(CGContext context) {
    return modifiers(context) + "property get " + getName() + "() : " + context.typeName(getReturnType());
  }
}
