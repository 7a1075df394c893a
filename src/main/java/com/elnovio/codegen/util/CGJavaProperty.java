package com.elnovio.codegen.util;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGClass;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.codegen.types.CGPrimitiveType;
import com.elnovio.codegen.types.CGType;

/**
 * A Java property, added to a class as the methods {@code get<Name>()} and {@code set<Name>(T arg)}.
 */
public class CGJavaProperty {
  private final String _name;
  private final CGType _type;
  private String _getterBody;
  private String _setterBody;

  public CGJavaProperty(String name, String typeName) {
    // The type is built from the name by CGUtil.type.
    this(name, CGUtil.type(typeName));
  }

  public CGJavaProperty(String name, CGType type) {
    // The name is appended unchanged to "get" and "set", e.g. "Total" gives getTotal and setTotal.
    _name = name;
    _type = type;
  }

  public void setGetterBody(String getterBody) {
    _getterBody = getterBody;
  }

  /**
   * The body of the setter, whose parameter is {@code arg}.
   */
  public void setSetterBody(String setterBody) {
    _setterBody = setterBody;
  }

  /**
   * Adds the public getter and, if it has a body, the setter to the target.
   */
  public void create(CGClass target, boolean isStatic) {
    CGModifier[] modifiers = isStatic ? new CGModifier[]{CGModifier.PUBLIC, CGModifier.STATIC} : new CGModifier[]{CGModifier.PUBLIC};
    // A property without a getter body gets no getter.
    if (_getterBody != null) {
      target.addMethod(_type, "get" + _name, modifiers).setBody(_getterBody);
    }
    if (_setterBody != null) {
      // Getter and setter share the same modifiers, so both are static or neither is.
      CGMethod setter = target.addMethod(CGPrimitiveType.pVOID, "set" + _name, modifiers);
      // The parameter is always named "arg", which is the name the setter body must use.
      setter.addParameter("arg", _type);
      setter.setBody(_setterBody);
    }
  }
}
