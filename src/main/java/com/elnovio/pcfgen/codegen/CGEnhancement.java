/*
 * Renders a class as a Gosu enhancement: the declaration "enhancement Name : Enhanced {", Gosu
 * member syntax, and a ".gsx" file name.
 */
package com.elnovio.pcfgen.codegen;

public class CGEnhancement extends CGClass {
  public CGEnhancement(String aPackage, String relativeName, String enhancedClass) {
    // The enhanced type is passed up as the superclass and written after the colon.
    super(aPackage, relativeName, enhancedClass);
  }

  protected void writeDeclaration(StringBuilder sb, int indent) {
    appendIndent(sb, indent);
    sb.append("enhancement ").append(_relativeName).append(" : ").append(_superClass).append(" {\n");
  }

  public LanguageType getTargetLanguage() {
    return LanguageType.Gosu;
  }

  protected String getExtension() {
    return ".gsx";
  }
}
