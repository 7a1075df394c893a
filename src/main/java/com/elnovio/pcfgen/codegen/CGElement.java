/*
 * Base of every code-generation element: it declares the import-collection hook and the target
 * language choice, and it gives string helpers for indenting and for splitting qualified, possibly
 * generic type names.
 */
package com.elnovio.pcfgen.codegen;

import java.util.Set;

public abstract class CGElement {
  public enum LanguageType {Java, Gosu}
  protected abstract void addImports(Set<String> imports);

  protected void appendIndent(StringBuilder sb, int indentLevel) {
    // Two spaces per level; level 0 writes nothing.
    for (int i = 0; i < indentLevel; i++) {
      sb.append("  ");
    }
  }

  /**
   * Only dots before the first '<' count: in "java.util.List<a.B>" the '<' is at 14 and the last
   * dot before it is at 9, giving "List<a.B>".
   */
  protected String getUnqualifiedTypeName(String typeName) {
    int firstAngle = typeName.indexOf('<');
    int lastDot;
    if (firstAngle == -1) {
      lastDot = typeName.lastIndexOf('.');
    } else {
      lastDot = typeName.lastIndexOf('.', firstAngle);
    }
    if (lastDot == -1) {
      return typeName;
    } else {
      return typeName.substring(lastDot + 1);
    }
  }

  protected String getBaseTypeName(String typeName) {
    int firstAngle = typeName.indexOf('<');
    if (firstAngle == -1) { // no parameter
      return typeName;
    } else {
      return typeName.substring(0, firstAngle);
    }
  }
}
