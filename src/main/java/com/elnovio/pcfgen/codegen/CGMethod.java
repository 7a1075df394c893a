/*
 * Holds a method's name, return type, parameters and body lines and writes it in Java or Gosu
 * form, following the language passed in by the enclosing class. Types are written exactly as
 * given, not shortened, and this class puts nothing into the import set.
 */
package com.elnovio.pcfgen.codegen;

import java.util.Set;

public class CGMethod extends CGElement implements Comparable<CGMethod> {
  private String _name;
  private String _returnType;
  private CGParameter[] _params;
  private String[] _methodBody;

  public CGMethod(String name, String returnType, CGParameter... params) {
    _name = name;
    _returnType = returnType;
    _params = params;
  }

  public String getName() {
    return _name;
  }

  public String getReturnType() {
    return _returnType;
  }

  public CGParameter[] getParams() {
    return _params;
  }

  public void setMethodBody(String ... methodBody) {
    _methodBody = methodBody;
  }

  /**
   * Sorts by name and then, for overloads, by parameter count: foo(a) comes before foo(a, b).
   */
  public int compareTo(@SuppressWarnings({"NullableProblems"}) CGMethod o) {
    int result = _name.compareTo(o._name);
    if (result == 0) {
      result = _params.length - o._params.length;
    }
    return result;
  }

  public void appendMethod(StringBuilder sb, int indentLevel, LanguageType languageType) {
    appendIndent(sb, indentLevel);
    if (languageType == LanguageType.Java) {
      // Java form: "public R name(T p, ...) {".
      sb.append("public ").append(_returnType).append(" ").append(_name).append("(");
      for (int i = 0; i < _params.length; i++) {
        if (i > 0) {
          sb.append(", ");
        }
        sb.append(_params[i].getType()).append(" ").append(_params[i].getName());
      }
      sb.append(") {\n");
    } else {
      // The Gosu form puts each name before its type and the return type after the list: "function
      // name (p : T) : R {".
      sb.append("function ").append(_name).append(" (");
      for (int i = 0; i < _params.length; i++) {
        if (i > 0) {
          sb.append(", ");
        }
        sb.append(_params[i].getName()).append(" : ").append(_params[i].getType());
      }
      sb.append(") : ").append(_returnType).append(" {\n");
    }
    for (String line : _methodBody) {
      appendIndent(sb, indentLevel + 1);
      sb.append(line);
      sb.append("\n");
    }
    appendIndent(sb, indentLevel);
    sb.append("}\n");
  }

  /**
   * Adds no imports, so return and parameter types reach the import list only through another
   * member or an explicit import.
   */
  protected void addImports(Set<String> imports) {
  }
}
