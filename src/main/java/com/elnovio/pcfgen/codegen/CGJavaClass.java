/*
 * Renders a class as Java, as "public class Short extends Super {" with "static" added when
 * nested, and uses Java member syntax.
 */
package com.elnovio.pcfgen.codegen;

public class CGJavaClass extends CGClass {
  public CGJavaClass(String aPackage, String relativeName, String superClass) {
    super(aPackage, relativeName, superClass);
  }

  protected void writeDeclaration(StringBuilder sb, int indent) {
    appendIndent(sb, indent);
    sb.append("public ");
    // An indent above zero means it is being written inside another class, so it becomes a static
    // nested class.
    if (indent > 0) {
      sb.append("static ");
    }
    sb.append("class ").append(getShortClassName()).append(" extends ").append(_superClass).append(" {\n");
  }

  public LanguageType getTargetLanguage() {
    return LanguageType.Java;
  }

  /**
   * Example: relative name "Foo.Bar" gives "Bar"; a name with no dot is returned unchanged.
   */
  protected String getShortClassName() {
    int index = _relativeName.lastIndexOf('.');
    if (index == -1) {
      return _relativeName;
    } else {
      return _relativeName.substring(index + 1);
    }
  }

}
