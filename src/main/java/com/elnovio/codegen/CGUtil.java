package com.elnovio.codegen;

import com.elnovio.codegen.api.CGExpr;
import com.elnovio.codegen.declarations.CGParameter;
import com.elnovio.codegen.expressions.CGInvocation;
import com.elnovio.codegen.expressions.CGNewArrayExpr;
import com.elnovio.codegen.types.CGPrimitiveType;
import com.elnovio.codegen.types.CGSimpleType;
import com.elnovio.codegen.types.CGType;
import com.elnovio.pcfgen.codegen.ClassNameUtil;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Factories of types and expressions.
 */
public final class CGUtil {
  private CGUtil() {
  }

  public static boolean isLegalFullName(String name) {
    return ClassNameUtil.isLegalFullName(name);
  }

  public static String makeLegalFullName(String name) {
    return ClassNameUtil.makeLegalFullName(name);
  }

  /**
   * The type of the given source text, taken as is. Primitive keywords give the {@link CGPrimitiveType}
   * constants; no name (an untyped symbol) gives {@link CGType#OBJECT}.
   */
  public static CGType type(String name) {
    if (name == null) {
      return CGType.OBJECT;
    }
    CGPrimitiveType primitive = CGPrimitiveType.forKeyword(name);
    // Any other name is kept as written, generics and arrays included; its qualified parts are
    // shortened later by CGContext.typeName.
    return primitive != null ? primitive : new CGSimpleType(name);
  }

  /**
   * A Gosu block type {@code block(p1 : T1, p2 : T2) : R}; without {@code : R} when the return type is null.
   */
  public static CGType blockType(CGType returnType, CGParameter... params) {
    // Example: parameter x of type int and return type java.lang.String give "block(x : int) :
    // java.lang.String". The whole text is one name, so typeName later shortens the qualified
    // names inside it.
    String name = Arrays.stream(params)
        .map(param -> param.getName() + " : " + param.getType().getName())
        .collect(Collectors.joining(", ", "block(", ")"));
    return new CGSimpleType(returnType != null ? name + " : " + returnType.getName() : name);
  }

  /**
   * Source text written verbatim, as an expression or as a whole statement.
   */
  public static CGExpr raw(String code) {
    // Text from raw, ref and rawCode never goes through typeName, so its qualified names are
    // neither shortened nor imported.
    return new Raw(code);
  }

  /**
   * A reference to a name (a constant, a method, a type), written as the bare name.
   */
  public static CGExpr ref(String name) {
    return new Raw(name);
  }

  /**
   * A fragment of a class body, written verbatim.
   */
  public static CGExpr rawCode(String code) {
    return new Raw(code);
  }

  public static CGExpr lit(int value) {
    return new Raw(Integer.toString(value));
  }

  public static CGExpr lit(boolean value) {
    return new Raw(Boolean.toString(value));
  }

  /**
   * A string literal, escaped for the language written.
   */
  public static CGExpr lit(String value) {
    // Escaped at write time because escaping depends on the language.
    return context -> quote(value, context.isGosu());
  }

  public static CGNewArrayExpr newArray() {
    return new CGNewArrayExpr();
  }

  /**
   * An unqualified call {@code methodName(args)}.
   */
  public static CGInvocation invoke(String methodName) {
    return new CGInvocation(null, ref(methodName));
  }

  public static CGInvocation invoke(CGExpr method) {
    return new CGInvocation(null, method);
  }

  /**
   * The call {@code target.methodName()}.
   */
  public static CGInvocation invoke(CGExpr target, String methodName) {
    return new CGInvocation(target, ref(methodName));
  }

  public static CGExpr _return(CGExpr value) {
    // No ';' here; CGContext.statement adds it in Java.
    return context -> "return " + value.toCode(context);
  }

  /**
   * {@code value as T} in Gosu, {@code (T) value} in Java.
   */
  public static CGExpr cast(CGType type, CGExpr value) {
    return context -> context.isGosu()
        ? value.toCode(context) + " as " + context.typeName(type)
        : "(" + context.typeName(type) + ") " + value.toCode(context);
  }

  /**
   * Only backslash, quote, \n, \r and \t are escaped for both languages. In Gosu, "$" and "<%"
   * open templates, so "a<%b" becomes "a\<%b" while "a<b" stays as is.
   */
  private static String quote(String value, boolean gosu) {
    StringBuilder sb = new StringBuilder("\"");
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '"': sb.append("\\\""); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '\t': sb.append("\\t"); break;
        case '$': sb.append(gosu ? "\\$" : "$"); break;
        // startsWith returns false past the end, so a final '<' is safe.
        case '<': sb.append(gosu && value.startsWith("%", i + 1) ? "\\<" : "<"); break;
        default: sb.append(c);
      }
    }
    return sb.append('"').toString();
  }

  private static final class Raw implements CGExpr {
    private final String _code;

    private Raw(String code) {
      _code = code;
    }

    @Override
    public String toCode(CGContext context) {
      return _code;
    }

    @Override
    public String toString() {
      return _code;
    }
  }
}
