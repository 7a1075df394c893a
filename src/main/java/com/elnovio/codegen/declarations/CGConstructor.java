package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.types.CGPrimitiveType;

/**
 * A constructor: Gosu {@code construct(p : T)}, Java {@code SimpleName(T p)}.
 */
public class CGConstructor extends CGMethod {
  /**
   * A constructor for Gosu, which needs no class name.
   */
  public CGConstructor(CGModifier... modifiers) {
    // With an empty name, the header relies on Gosu's "construct".
    this("", modifiers);
  }

  /**
   * @param className the name of the class, possibly dotted; its last segment names the constructor
   */
  public CGConstructor(String className, CGModifier... modifiers) {
    // "a.b.Foo" gives "Foo". The void return type is never written; the parameter count still
    // orders constructors.
    super(className.substring(className.lastIndexOf('.') + 1), CGPrimitiveType.pVOID, modifiers);
  }

  @Override
  String header(CGContext context) {
    return modifiers(context) + (context.isGosu() ? "construct" : getName()) + parameters(context);
  }
}
