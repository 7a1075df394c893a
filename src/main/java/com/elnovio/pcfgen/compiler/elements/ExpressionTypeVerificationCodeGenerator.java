package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.pcf.api.ISymbol;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.PCFCompiler;
import com.elnovio.pcfgen.compiler.fields.AbstractAttributeCompiler;
import com.elnovio.pcfgen.compiler.fields.GosuAttributeCompiler;
import com.elnovio.pcfgen.compiler.util.AssignabilityHeuristics;

import java.util.List;

/**
 *  Helper for code gen to generate compile-time type verification for an PCF expression.
 */
public class ExpressionTypeVerificationCodeGenerator {
  /**
   * Supplies method names and the expressions class that receives every generated method.
   */
  private final PCFCompiler _compiler;

  public ExpressionTypeVerificationCodeGenerator(PCFCompiler compiler) {
    _compiler = compiler;
  }


  /**
   * Verifies that the type declared in the PCF for the provided {@code type} matches any of the
   * provided{@code possibleTypes}.
   * If the declared type of  {@code type} in the PCF is not definitely assignable to one of the
   * possible types, then verification methods are generated that declare a variable of the declared
   * type and assign it to the possible type(s).
   * <p/>
   * Note, if possibleTypes is empty we emit no code which partially addresses the fact that gosu
   * does not support intersection types.
   *
   * @param node          The node whose expression is being verified
   * @param type          The attribute on {@code node} whose expression is being verified
   * @param possibleTypes A list of value types to verify against
   * @param comment       Comment lines added to the generated method that explain why we do type verification
   */
  public void verifyType(PCFNode node,
                         PCFXmlAttributeDeclaration type,
                         List<String> possibleTypes,
                         List<String> comment) {
    // An empty candidate list generates nothing, so nothing is checked.
    if (possibleTypes.isEmpty()) return;
    // Only a definite match skips generation; when the heuristic is unsure the code is still
    // generated and the Gosu compiler decides.
    if (declaredTypeMatchesPossibleType(possibleTypes, node.getAttribute(type)))
      return;

    // One candidate needs only a typed assignment; several need overloads, since one variable
    // cannot be declared as "any of" these types.
    if (possibleTypes.size() == 1) {
      verifyViaSingleMethod(node, type, true, possibleTypes.get(0), comment);
    } else {
      verifyViaOverloadedMethods(node, type, true, possibleTypes, comment);
    }
  }

  /**
   * Verifies that the expression in the PCF for the provided {@code expression}
   * satisfies any of the provided{@code possibleTypes}.
   * <p/>
   * A method is generated that uses the expression of the provided attribute {@code expression}
   * as the RHS of an assignment within that method.
   * <p/>
   * Note, if possibleTypes is empty we emit no code which partially addresses the fact that gosu
   * does not support intersection types.
   *
   * @param node          The node whose expression is being verified
   * @param expression    The attribute on {@code node} whose expression is being verified
   * @param possibleTypes A list of value types to verify against
   * @param comment       Comment lines added to the generated method that explain why we do type verification
   */
  public void verifyExpression(PCFNode node,
                               PCFXmlAttributeDeclaration expression,
                               List<String> possibleTypes,
                               List<String> comment) {
    if (possibleTypes.isEmpty()) return;
    // An expression has no declared type text to pre-check, so code is always generated for it.
    if (possibleTypes.size() == 1) {
      verifyViaSingleMethod(node, expression, false, possibleTypes.get(0), comment);
    } else {
      verifyViaOverloadedMethods(node, expression, false, possibleTypes, comment);
    }
  }

  /**
   * The expression in the PCF must satisfy the requiredType.
   * `isType` controls whether we treat the attribute as a type or an expression.
   *
   * When the attribute is an expression, the generated method is
   *
   * function verify<Attribute>(params) {
   *   var __requiredTypeArg : RequiredType = expression
   * }
   *
   * When the attribute is a type, the generated method is
   *
   * function verify<Attribute>(params) {
   *   var __<attribute>Arg : type
   *   var __requiredTypeArg : RequiredType = __<attribute>Arg
   * }
   *
   *
   * @param node         The node whose expression is being verified
   * @param attribute    An expression that needs to satisfy the requiredType
   * @param isType       True if the attribute is a type name
   * @param requiredType The type that the expression needs to satisfy
   * @param comment      Comment lines added above the assignment
   */
  private void verifyViaSingleMethod(PCFNode node,
                                     PCFXmlAttributeDeclaration attribute,
                                     boolean isType,
                                     String requiredType,
                                     List<String> comment) {
    String attributeValue = node.getAttribute(attribute);
    // The name is built from the attribute, e.g. valueRange gives a name based on
    // "verifyValueRange".
    String verifyValueTypeMethodName = _compiler.createUniqueMethodName("verify" + capitalize(attribute.getAttributeName()));
    CGMethod verifyMethod = new CGMethod(
        verifyValueTypeMethodName,
        CGUtil.type("void"),
        new CGModifier[]{CGModifier.PUBLIC});
    AbstractAttributeCompiler.addSourceComment(verifyMethod, node, attribute);
    // The method gets the same parameters the attribute's expression can see, so its symbols
    // resolve in the generated body.
    List<ISymbol> parameterSymbols = AbstractAttributeCompiler.getParameterSymbols(attribute, node, _compiler);
    GosuAttributeCompiler.addParameters(parameterSymbols, verifyMethod);
    String assignmentRHS;
    if (isType) {
      String variableName = "__" + attribute.getAttributeName() + "Arg";
      // An uninitialized variable of the declared type stands in for a value of exactly that type.
      verifyMethod.body().add(CGUtil.raw("var " + variableName + " : " + attributeValue));
      assignmentRHS = variableName;
    } else {
      assignmentRHS = attributeValue;
    }
    // The comment lines sit directly above the line that fails, so a compile error lands next to
    // them.
    for (String commentLine : comment) {
      verifyMethod.body().add(CGUtil.raw("// " + commentLine));
    }
    // This assignment is the actual check: it fails to compile when the value is not assignable to
    // requiredType.
    verifyMethod.body().add(CGUtil.raw("var __requiredTypeArg : " + requiredType + " = " + assignmentRHS));
    _compiler.peekExpressionsClass().addMethod(verifyMethod);
  }

  private boolean declaredTypeMatchesType(String expressionType, String declaredType) {
    // The possible type is the assignment target and the declared type is the source.
    return AssignabilityHeuristics.isDefinitelyAssignableFrom(expressionType, declaredType);
  }

  private boolean declaredTypeMatchesPossibleType(List<String> possibleTypes, String declaredType) {
    for (String possibleType : possibleTypes) {
      if (declaredTypeMatchesType(possibleType, declaredType)) {
        return true;
      }
    }
    return false;
  }

  /**
   * All overloads share one name, so the generated call compiles only if some overload accepts the
   * argument.
   */
  private void verifyViaOverloadedMethods(PCFNode node, PCFXmlAttributeDeclaration attribute, boolean isType, List<String> possibleTypes, List<String> comment) {
    // generate one no-op overload per possible type, then a method that calls the overload
    // function verify<Attribute>IsAllowedType($$arg : possibleType) : void {}
    String verifyValueTypeIsListOrQueryMethodName = _compiler.createUniqueMethodName("verify" + capitalize(attribute.getAttributeName()) + "IsAllowedType");
    // The overloads differ only in parameter type; when the argument fits none, the error may be
    // reported as an ambiguous call.
    for (String possibleType : possibleTypes) {
      generateOverloadedMethod(node, attribute, verifyValueTypeIsListOrQueryMethodName, possibleType);
    }
    generateCallToOverloadedMethod(node, attribute, isType, verifyValueTypeIsListOrQueryMethodName, comment);

  }

  private void generateOverloadedMethod(PCFNode node,
                                        PCFXmlAttributeDeclaration attribute,
                                        String verifyValueTypeIsListOrQueryMethodName,
                                        String valueType) {
    CGMethod queryMethod = new CGMethod(
        verifyValueTypeIsListOrQueryMethodName,
        CGUtil.type("void"),
        new CGModifier[]{CGModifier.PUBLIC});
    AbstractAttributeCompiler.addSourceComment(queryMethod, node, attribute);
    queryMethod.addParameter("$$arg", valueType);
    // Bodies stay empty because only the compile-time overload resolution matters.
    queryMethod.body().add(CGUtil.raw("// No-op:  This method is only for verification purposes and is never actually executed"));
    _compiler.peekExpressionsClass().addMethod(queryMethod);
  }


  private void generateCallToOverloadedMethod(PCFNode node,
                                              PCFXmlAttributeDeclaration attribute,
                                              boolean isType,
                                              String overloadedMethodName,
                                              List<String> comment) {
    // var __<attribute>Arg = expression  (or  : type)
    // <overloadedMethodName>(__<attribute>Arg)
    String verifyValueTypeMethodName = _compiler.createUniqueMethodName("verify" + capitalize(attribute.getAttributeName()));
    CGMethod verifyMethod = new CGMethod(
        verifyValueTypeMethodName,
        CGUtil.type("void"),
        new CGModifier[]{CGModifier.PUBLIC});
    AbstractAttributeCompiler.addSourceComment(verifyMethod, node, attribute);
    List<ISymbol> parameterSymbols = AbstractAttributeCompiler.getParameterSymbols(attribute, node, _compiler);
    GosuAttributeCompiler.addParameters(parameterSymbols, verifyMethod);
    String variableName = "__" + attribute.getAttributeName() + "Arg";
    // For a type this emits "var __valueRangeArg : T"; for an expression, "var __valueRangeArg =
    // expr", so the variable takes the expression's inferred type.
    verifyMethod.body().add(CGUtil.raw("var " + variableName + (isType ? " : " : " = ") + node.getAttribute(attribute)));
    for (String commentLine : comment) {
      verifyMethod.body().add(CGUtil.raw("// " + commentLine));
    }
    // The call is placed after the comment lines, so an overload resolution error appears next to
    // them.
    verifyMethod.body().add(CGUtil.raw(overloadedMethodName + "(" + variableName + ")"));
    _compiler.peekExpressionsClass().addMethod(verifyMethod);
  }

  private String capitalize(String name) {
    // Uppercases only the first character; an empty name throws StringIndexOutOfBoundsException.
    return name.substring(0, 1).toUpperCase() + name.substring(1);
  }
}
