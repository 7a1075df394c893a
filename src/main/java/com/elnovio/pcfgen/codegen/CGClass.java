/*
 * Models one generated source file as lists of constructors, properties, methods and nested
 * classes plus extra imports, then renders it as text. Callers fill the lists through the add
 * methods and then call writeClassSource, which calls appendClassSource. That method sorts every
 * list in place, gathers imports from all members and nested classes, writes the package and
 * import lines, and leaves the header to the subclass's writeDeclaration. Subclasses pick Java or
 * Gosu syntax through getTargetLanguage, and each member's append method is given that same
 * choice.
 */
package com.elnovio.pcfgen.codegen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The two concrete subclasses here are CGEnhancement, which is a Gosu enhancement, and CGJavaClass,
 * which is a Java class.
 */
public abstract class CGClass extends CGElement implements Comparable<CGClass> {
  protected List<CGConstructor> _constructorList;
  protected List<CGProperty> _propertyList;
  protected List<CGMethod> _methodList;
  protected List<CGClass> _innerClasses;
  protected Set<String> _explicitImports; // allows the client to add an import that does not otherwise get added
  protected final String _relativeName;
  protected final String _package;
  /**
   * Written after "extends" or after ":" by the subclasses' declarations.
   */
  protected final String _superClass;


  public CGClass(String aPackage, String relativeName, String superClass) {
    _explicitImports = new HashSet<String>();
    _constructorList = new ArrayList<CGConstructor>();
    _propertyList = new ArrayList<CGProperty>();
    _methodList = new ArrayList<CGMethod>();
    _innerClasses = new ArrayList<CGClass>();
    _package = aPackage;
    _relativeName = relativeName;
    _superClass = superClass;
  }

  public void addConstructor (CGConstructor cons) {
    _constructorList.add(cons);
  }

  public void addProperty (CGProperty prop) {
    _propertyList.add(prop);
  }

  /**
   * Linear scan that compares names exactly with equals, so "Name" and "name" are different
   * properties.
   */
  public boolean hasProperty(String name) {
    for (CGProperty prop : _propertyList) {
      if (prop.getName().equals(name)) {
        return true;
      }
    }
    return false;
  }


  public void addMethod (CGMethod method) {
    _methodList.add(method);
  }

  public void addExplicitImport (String className) {
    _explicitImports.add(className);
  }

  public void addInnerClass (CGClass innerClass) {
    _innerClasses.add(innerClass);
  }

  public String getRelativeName() { // e.g., Foo.Bar
    return _relativeName;
  }

  protected String getExtension() {
    return ".java";
  }

  public String getFilePath() { // package path with slashes, followed by the file name
    // Example: package "a.b" and relative name "Foo" give "a/b/Foo.java", or "a/b/Foo.gsx" for an
    // enhancement.
    return _package.replace('.', '/') + '/' + getFileName();
  }

  public String getFileName() {
    return _relativeName + getExtension();
  }

  public boolean isEmpty() { // No constructors, properties or methods
    return _constructorList.isEmpty() && _propertyList.isEmpty() && _methodList.isEmpty();
  }

  /**
   * Constructors are not counted: a class with no properties and zero or one method returns true
   * whatever its constructors.
   */
  public boolean maybeCouldBePruned() {
    return _propertyList.isEmpty() && _methodList.size() < 2;
  }

  public String writeClassSource() {
    StringBuilder sb = new StringBuilder(4096);
    appendClassSource(sb, 0, false);
    return sb.toString();
  }

  /**
   * The sorts reorder this object's own lists, so after this call members are in their compareTo
   * order, not insertion order. Imports are gathered from this class and, recursively, its nested
   * classes, but they are written only when asInnerClass is false.
   */
  public void appendClassSource(StringBuilder sb, int indent, boolean asInnerClass) {
    Collections.sort(_constructorList);
    Collections.sort(_propertyList);
    Collections.sort(_methodList);
    Collections.sort(_innerClasses);
    // A set, so a type used by several members yields one entry; sorting the list gives
    // alphabetical import order.
    Set<String> imports = new HashSet<String>();
    addImports(imports);
    List<String> sortedImports = new ArrayList<String>(imports);
    Collections.sort(sortedImports);
    if (!asInnerClass) {
      sb.append("package ").append(_package);
      // Gosu package and uses lines take no semicolon.
      if (getTargetLanguage() == LanguageType.Java) {
        sb.append(";");
      }
      sb.append("\n");
      sb.append("\n");

      for (String importStatement : sortedImports) {
        if (isImportNecessary(importStatement)) {
          if (getTargetLanguage() == LanguageType.Java) {
            // Generic arguments are cut off here: "java.util.List<a.B>" becomes the import
            // "java.util.List".
            sb.append("import ").append(getBaseTypeName(importStatement)).append(";\n");
          } else {
            sb.append("uses ").append(getBaseTypeName(importStatement)).append("\n");
          }
        }
      }
    }
    sb.append("\n");
    writeDeclaration(sb, indent);
    sb.append("\n");
    for (CGConstructor cons : _constructorList) {
      cons.appendConstructor(sb, indent + 1);
      sb.append("\n");
    }
    for (CGProperty prop : _propertyList) {
      if (prop.hasGetter()) {
        prop.appendGetter(sb, indent + 1, getTargetLanguage());
        sb.append("\n");
      }
      if (prop.hasSetter()) {
        prop.appendSetter(sb, indent + 1, getTargetLanguage());
        sb.append("\n");
      }
    }
    for (CGMethod method : _methodList) {
      method.appendMethod(sb, indent + 1, getTargetLanguage());
      sb.append("\n");
    }
    // Nested classes are rendered one level deeper with asInnerClass true, so they get no package
    // or import lines of their own.
    for (CGClass cgClass : _innerClasses) {
      cgClass.appendClassSource(sb, indent + 1, true);
      sb.append("\n");
    }
    // Closes the brace that writeDeclaration opens at this same indent.
    appendIndent(sb, indent);
    sb.append("}");
  }

  protected abstract void writeDeclaration(StringBuilder sb, int indent);

  public abstract LanguageType getTargetLanguage();

  protected void addImports(Set<String> imports) {
    for (CGConstructor cons : _constructorList) {
      cons.addImports(imports);
    }
    for (CGProperty prop : _propertyList) {
      prop.addImports(imports);
    }
    for (CGMethod method : _methodList) {
      method.addImports(imports);
    }
    for (CGClass innerClass : _innerClasses) {
      innerClass.addImports(imports);
    }
    imports.addAll(_explicitImports);
  }

  /**
   * Names without a dot, such as "int", produce no import line.
   */
  private boolean isImportNecessary(String typeName) {
    if (!typeName.contains(".")) {
      return false;
    }

    return true;
  }

  @Override
  public int compareTo(@SuppressWarnings({"NullableProblems"}) CGClass otherClass) {
    return getRelativeName().compareTo(otherClass.getRelativeName());
  }

  @Override
  public String toString() {
    return _package + "." + _relativeName;
  }

  public String getPackage() {
    return _package;
  }
}
