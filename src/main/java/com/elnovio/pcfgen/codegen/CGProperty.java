/*
 * Describes a property by name and type with optional getter and setter bodies, and writes its
 * accessors in Java or Gosu form. A getter or setter exists only once its body has been set, and
 * the enclosing class checks hasGetter and hasSetter before writing each. In Java, a name that
 * starts in lower case or with an underscore gets a PublishedName annotation, and addImports adds
 * that annotation's import to match.
 */
package com.elnovio.pcfgen.codegen;

import java.util.Set;

public class CGProperty extends CGElement implements Comparable<CGProperty> {
  private String _name;
  private String _propertyType;
  private String[] _getterBody;
  private String[] _setterBody;

  public CGProperty(String name, String propertyType) {
    _name = name;
    _propertyType = propertyType;
  }

  public String getName() {
    return _name;
  }

  /**
   * Setting a body, even an empty one, makes hasGetter true; without this call no getter is
   * written.
   */
  public void setGetterBody(String ... getterBody) {
    _getterBody = getterBody;
  }

  public void setSetterBody(String ... setterBody) {
    _setterBody = setterBody;
  }

  public boolean hasGetter() {
    return _getterBody != null;
  }

  public boolean hasSetter() {
    return _setterBody != null;
  }

  public int compareTo(@SuppressWarnings({"NullableProblems"}) CGProperty o) {
    return _name.compareTo(o.getName());
  }

  public void appendGetter(StringBuilder sb, int indentLevel, LanguageType languageType) {
    appendIndent(sb, indentLevel);
    if (languageType == LanguageType.Java) {
      // Example: name "total" gives @PublishedName("total") above "public T gettotal() {", since
      // the Java accessor name is "get" plus the name exactly as given.
      if (requiresPublishedName()) {
        sb.append("@PublishedName(\"").append(_name).append("\")\n");
        appendIndent(sb, indentLevel);
      }
      sb.append("public ").append(_propertyType).append(" get").append(_name).append("() {\n");
    } else {
      sb.append("property get ").append(_name).append("() : ").append(_propertyType).append(" {\n");
    }
    for (String line : _getterBody) {
      appendIndent(sb, indentLevel + 1);
      sb.append(line);
      sb.append("\n");
    }
    appendIndent(sb, indentLevel);
    sb.append("}\n");
  }

  public void appendSetter(StringBuilder sb, int indentLevel, LanguageType languageType) {
    appendIndent(sb, indentLevel);
    if (languageType == LanguageType.Java) {
      // The Java setter parameter is always named "arg", the same name the Gosu form uses, so one
      // setter body can refer to arg in either language.
      sb.append("public void set").append(_name).append("(").append(_propertyType).append(" arg").append(") {\n");
    } else {
      sb.append("property set ").append(_name).append("(arg : ").append(_propertyType).append(") {\n");
    }
    for (String line : _setterBody) {
      appendIndent(sb, indentLevel + 1);
      sb.append(line);
      sb.append("\n");
    }
    appendIndent(sb, indentLevel);
    sb.append("}\n");
  }

  protected void addImports(Set<String> imports) {
    if (requiresPublishedName()) {
      imports.add("gw.lang.PublishedName");
    }
  }

  /**
   * True for "total" or "_x", false for "Total".
   */
  private boolean requiresPublishedName() {
    return Character.isLowerCase(_name.charAt(0)) || _name.charAt(0) == '_';
  }

}
