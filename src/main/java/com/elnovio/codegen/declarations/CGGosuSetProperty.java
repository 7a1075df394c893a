/*
 * Writes a Gosu property setter. The constructor adds the single value parameter, and the header
 * lists it through CGMethod.parameters and writes no return type.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.types.CGPrimitiveType;

/**
 * A Gosu property setter, {@code property set Name(p : T)}.
 */
public class CGGosuSetProperty extends CGMethod {
  public CGGosuSetProperty(String name, CGParameter parameter, CGModifier... modifiers) {
    super(name, CGPrimitiveType.pVOID, modifiers);
    addParameter(parameter);
  }

  @Override
  String header(CGContext context) {
    return modifiers(context) + "property set " + getName() + parameters(context);
  }
}
