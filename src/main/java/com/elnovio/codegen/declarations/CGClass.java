package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A class declaration, and the type it declares. Its name is the full dotted name given.
 * <p>
 * Written as: annotations, header, then fields (by name), constructors (by parameter count), methods
 * (by name, then parameter count), inner classes (by name), each after a blank line. Members are
 * sorted in a copy at each write, so the order of adding does not matter and writing changes nothing.
 */
public abstract class CGClass extends CGType {
  /**
   * Methods equal in name and parameter count keep their adding order, since List.sort is stable.
   */
  private static final Comparator<CGMethod> METHOD_ORDER =
      Comparator.comparing(CGMethod::getName).thenComparingInt(CGMethod::getParameterCount);

  private final String _name;
  private final Set<CGModifier> _modifiers = EnumSet.noneOf(CGModifier.class);
  private final List<CGAnnotation> _annotations = new ArrayList<>();
  private final Set<String> _explicitImports = new TreeSet<>();
  private final List<CGField> _fields = new ArrayList<>();
  private final List<CGConstructor> _constructors = new ArrayList<>();
  private final List<CGMethod> _methods = new ArrayList<>();
  private final List<CGClass> _innerClasses = new ArrayList<>();
  private CGType _superClass;

  protected CGClass(String name, CGModifier... modifiers) {
    _name = name;
    Collections.addAll(_modifiers, modifiers);
  }

  /**
   * The extension of the file, with its dot.
   */
  protected abstract String getExtension();

  @Override
  public String getName() {
    return _name;
  }

  /**
   * The last segment of the name.
   */
  public String getSimpleName() {
    // "a.b.Outer" gives "Outer"; a name without a dot is returned whole.
    return _name.substring(_name.lastIndexOf('.') + 1);
  }

  /**
   * The path of the file of this top-level class: the package as directories, the simple name and the extension.
   */
  public String getFilePath() {
    String packageName = getPackageName();
    // Example: Java class "a.b.Foo" gives "a/b/Foo.java".
    return (packageName.isEmpty() ? "" : packageName.replace('.', '/') + '/') + getSimpleName() + getExtension();
  }

  public void setSuperClass(CGType superClass) {
    _superClass = superClass;
  }

  public void setSuperClass(String superClassName) {
    // A null name gives CGType.OBJECT, not a missing superclass.
    setSuperClass(CGUtil.type(superClassName));
  }

  /**
   * The superclass, or null if none was set.
   */
  public CGType getSuperclass() {
    return _superClass;
  }

  public void addModifier(CGModifier modifier) {
    _modifiers.add(modifier);
  }

  public CGAnnotation annotate(CGType type) {
    CGAnnotation annotation = new CGAnnotation(type);
    _annotations.add(annotation);
    return annotation;
  }

  /**
   * Adds a name written as an import in the file header, also when added to an inner class.
   */
  public void addExplicitImport(String name) {
    // This also works from an inner class, because writeClass passes the imports to the context
    // and the first run in CGContext collects them before the header is written.
    _explicitImports.add(name);
  }

  public CGField addField(String typeName, String name, CGModifier... modifiers) {
    CGField field = new CGField(CGUtil.type(typeName), name, modifiers);
    _fields.add(field);
    return field;
  }

  public void addConstructor(CGConstructor constructor) {
    _constructors.add(constructor);
  }

  public void addMethod(CGMethod method) {
    _methods.add(method);
  }

  public CGMethod addMethod(CGType returnType, String name, CGModifier... modifiers) {
    CGMethod method = new CGMethod(name, returnType, modifiers);
    addMethod(method);
    return method;
  }

  /**
   * The first method added with that name, or null.
   */
  public CGMethod getMethod(String name) {
    // Looks in adding order, not write order; constructors are kept apart and never found here.
    for (CGMethod method : _methods) {
      if (method.getName().equals(name)) {
        return method;
      }
    }
    return null;
  }

  public void addInnerClass(CGClass innerClass) {
    _innerClasses.add(innerClass);
  }

  /**
   * Writes the whole file of this top-level class.
   */
  public void writeClassSource(CGContext context) {
    // The header can list the imports only because the context was built from this same class, and
    // its first run collected them.
    context.writeHeader(getPackageName());
    writeClass(context);
  }

  /**
   * Writes this class, without the file header, at the current indentation.
   */
  public void writeClass(CGContext context) {
    // A referenced type with this simple name then stays qualified, and this also applies to inner
    // classes.
    context.declareClass(getSimpleName());
    context.addExplicitImports(_explicitImports);
    for (CGAnnotation annotation : _annotations) {
      context.line(annotation.toCode(context));
    }
    String header = context.modifiers(_modifiers) + "class " + getSimpleName();
    if (_superClass != null) {
      // Through typeName, so the superclass is recorded and may be shortened.
      header += " extends " + context.typeName(_superClass);
    }
    context.line(header + " {");
    context.in();
    for (CGField field : sorted(_fields, Comparator.comparing(CGField::getName))) {
      context.newline();
      field.write(context);
    }
    // Only the parameter count orders constructors; equal counts keep their adding order.
    for (CGMethod constructor : sorted(_constructors, Comparator.comparingInt(CGMethod::getParameterCount))) {
      context.newline();
      constructor.write(context);
    }
    for (CGMethod method : sorted(_methods, METHOD_ORDER)) {
      context.newline();
      method.write(context);
    }
    for (CGClass innerClass : sorted(_innerClasses, Comparator.comparing(CGClass::getName))) {
      context.newline();
      innerClass.writeClass(context);
    }
    // Verbatim parts come after the inner classes and just before the closing brace.
    writeRawBodies(context);
    context.out();
    context.line("}");
  }

  /**
   * Writes the verbatim parts of the body, after the members.
   */
  void writeRawBodies(CGContext context) {
  }

  private String getPackageName() {
    int lastDot = _name.lastIndexOf('.');
    return lastDot < 0 ? "" : _name.substring(0, lastDot);
  }

  /**
   * Sorts a copy, so the member lists keep their adding order.
   */
  private static <T> List<T> sorted(List<T> list, Comparator<? super T> order) {
    List<T> copy = new ArrayList<>(list);
    copy.sort(order);
    return copy;
  }
}
