/*
 * Collects a method's name, return type, modifiers, parameters, body statements, annotations and
 * doc comment. write emits them in order: doc, annotations, the header line with an opening brace,
 * the body one level deeper, then the closing brace. The constructor and Gosu property subclasses
 * override only header and reuse modifiers and parameters. CGClass sorts methods by getName, then
 * getParameterCount, before calling write.
 */
package com.elnovio.codegen.declarations;

import com.elnovio.codegen.CGContext;
import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.types.CGType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * A method: Gosu {@code function name(p : T) : R}, Java {@code R name(T p)}.
 */
public class CGMethod {
  private final String _name;
  private final CGType _returnType;
  private final Set<CGModifier> _modifiers = EnumSet.noneOf(CGModifier.class);
  private final List<CGParameter> _parameters = new ArrayList<>();
  private final List<CGExpr> _body = new ArrayList<>();
  private final List<CGAnnotation> _annotations = new ArrayList<>();
  private CGJavaDoc _javadoc;

  public CGMethod(String name, CGType returnType, CGModifier... modifiers) {
    _name = name;
    _returnType = returnType;
    Collections.addAll(_modifiers, modifiers);
  }

  public String getName() {
    return _name;
  }

  public void addParameter(CGParameter parameter) {
    _parameters.add(parameter);
  }

  public void addParameter(String name, String typeName) {
    addParameter(new CGParameter(name, typeName));
  }

  public void addParameter(String name, CGType type) {
    addParameter(new CGParameter(name, type));
  }

  public void addParameters(Collection<CGParameter> parameters) {
    _parameters.addAll(parameters);
  }

  public void addParameters(CGParameter... parameters) {
    Collections.addAll(_parameters, parameters);
  }

  /**
   * The statements of the body, one per element.
   */
  public List<CGExpr> body() {
    // Returns the live list, so callers add statements to it directly. Each element is later
    // written by CGContext.statement, which in Java appends a missing semicolon.
    return _body;
  }

  /**
   * Replaces the body with the given statements.
   */
  public void setBody(String code) {
    // All existing statements are replaced by one raw element. Multi-line text stays a single
    // element: in Java every line is indented, in Gosu only the first.
    _body.clear();
    _body.add(CGUtil.raw(code));
  }

  public CGAnnotation annotate(CGType type) {
    CGAnnotation annotation = new CGAnnotation(type);
    _annotations.add(annotation);
    return annotation;
  }

  public CGAnnotation annotate(Class<?> type) {
    // getCanonicalName gives a dotted name such as java.lang.Deprecated. With imports on, typeName
    // may write it as Deprecated.
    return annotate(CGUtil.type(type.getCanonicalName()));
  }

  /**
   * The doc comment of this method, the same on every call.
   */
  public CGJavaDoc javadoc() {
    // Created lazily, so write skips the doc when javadoc was never called. A doc with no text
    // writes nothing either.
    if (_javadoc == null) {
      _javadoc = new CGJavaDoc();
    }
    return _javadoc;
  }

  int getParameterCount() {
    return _parameters.size();
  }

  CGType getReturnType() {
    return _returnType;
  }

  String header(CGContext context) {
    if (context.isGosu()) {
      // Gosu puts the return type after the parameters, e.g. function f(x : int) : void. Java puts
      // it first, e.g. void f(int x).
      return context.modifiers(_modifiers) + "function " + _name + parameters(context) + " : " + context.typeName(_returnType);
    }
    return context.modifiers(_modifiers) + context.typeName(_returnType) + " " + _name + parameters(context);
  }

  String modifiers(CGContext context) {
    return context.modifiers(_modifiers);
  }

  String parameters(CGContext context) {
    return _parameters.stream().map(parameter -> parameter.toCode(context)).collect(Collectors.joining(", ", "(", ")"));
  }

  void write(CGContext context) {
    if (_javadoc != null) {
      _javadoc.write(context);
    }
    for (CGAnnotation annotation : _annotations) {
      context.line(annotation.toCode(context));
    }
    context.line(header(context) + " {");
    context.in();
    for (CGExpr statement : _body) {
      context.statement(statement);
    }
    context.out();
    context.line("}");
  }
}
