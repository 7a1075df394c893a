/*
 * Holds one constructor's parameters and body lines and writes it as Java source using the class's
 * short name and unqualified parameter types, while its full parameter types go into the class's
 * import set.
 */
package com.elnovio.pcfgen.codegen;

import java.util.Set;

public class CGConstructor extends CGElement implements Comparable<CGConstructor> {
  private String _relativeName;
  private CGParameter[] _params;
  private String[] _methodBody;

  public CGConstructor(String relativeName, CGParameter... params) {
    _relativeName = relativeName;
    _params = params;
  }

  public CGParameter[] getParams() {
    return _params;
  }

  public void setMethodBody(String ... methodBody) {
    _methodBody = methodBody;
  }

  /**
   * Sorted by parameter count only: a one-parameter constructor comes before a two-parameter one,
   * and equal counts compare equal.
   */
  public int compareTo(@SuppressWarnings({"NullableProblems"}) CGConstructor o) {
    return _params.length - o._params.length;
  }

  public void appendConstructor(StringBuilder sb, int indentLevel) {
    appendIndent(sb, indentLevel);
    // For relative name "Foo.Bar" the header starts "public Bar(".
    sb.append("public ").append(getShortClassName()).append("(");
    for (int i = 0; i < _params.length; i++) {
      if (i > 0) {
        sb.append(", ");
      }
      // "java.util.List" is written as "List" here; the matching import comes from addImports.
      sb.append(getUnqualifiedTypeName(_params[i].getType())).append(" ").append(_params[i].getName());
    }
    sb.append(") {\n");
    // Each stored line goes on its own line, one level deeper than the header.
    for (String line : _methodBody) {
      appendIndent(sb, indentLevel + 1);
      sb.append(line);
      sb.append("\n");
    }
    appendIndent(sb, indentLevel);
    sb.append("}\n");
  }

  protected void addImports(Set<String> imports) {
    for (CGParameter param : _params) {
      imports.add(param.getType());
    }
  }

  protected String getShortClassName() {
    int index = _relativeName.lastIndexOf('.');
    if (index == -1) {
      return _relativeName;
    } else {
      return _relativeName.substring(index + 1);
    }
  }

}
