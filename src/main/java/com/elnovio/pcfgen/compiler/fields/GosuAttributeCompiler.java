package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.ISymbol;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.GosuExpressionRef;
import com.elnovio.pcfgen.compiler.PCFCompiler;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;
import com.elnovio.pcfgen.compiler.util.GosuHelper;

import java.util.List;

/**
 * Compiles an attribute holding Gosu code. A recognised constant is stored inline; anything else
 * becomes a generated method on the current Expressions class. Subclasses supply the return type.
 */
public abstract class GosuAttributeCompiler extends AbstractAttributeCompiler {

  //
  // Compilers are tested in order, first match wins. Use the most restrictive compiler (most specific) in the
  // first position and the least restrictive compiler (catch-all) in the final position.
  //   
  private static final ExpressionCompiler[] COMPILERS = new ExpressionCompiler[] {
    new CustomMethodCompiler(),
    new BooleanConstantCompiler(),
    new StringConstantCompiler(),
    new DisplayKeyConstantCompiler(),
    new IntegerConstantCompiler(),
  };

  public void compile(PCFXmlAttributeDeclaration decl, String destName, PCFNode source, SerializedConfigObject dest, PCFCompiler compiler) {
    // Get the Gosu code snippet from the PCF node attribute.
    String expressionSrc = source.getAttribute(decl);
    // An empty attribute leaves destName unset in dest. No constant and no method is produced.
    if (isAttributeEmpty(expressionSrc)) {
      return; // attribute not specified; ignore it
    }

    String returnTypeName = getReturnTypeName(decl, source, compiler);

    // If this is a constant bool, string or number, we can emit it inline without creating a new method.
    for (ExpressionCompiler c : COMPILERS) {
      IPCFSourceMap sourceMap = compiler.getNodeMap().getSourceMap();
      if (c.canCompile(sourceMap, expressionSrc, returnTypeName)) {
        // The constant path builds the same signature that the method path would build for these
        // parameters and return type.
        String signature = constructSignature(getParameterSymbols(decl, source, compiler), returnTypeName);
        c.compile(expressionSrc, destName, dest, signature);
        return;
      }
    }

    // 
    // Compile as Gosu.
    //

    compileAsGosu(decl, destName, source, dest, compiler, expressionSrc, returnTypeName);
  }

  private void compileAsGosu(PCFXmlAttributeDeclaration decl, String destName, PCFNode source, SerializedConfigObject dest, PCFCompiler compiler, String expressionSrc, String returnTypeName) {
    // Generate a unique method name that doesn't already exist among the Expressions methods.
    String methodName = compiler.createUniqueMethodName(decl.getAttributeName());

    // Create a CodeGen method for this snippet of Gosu code.
    CGMethod method = new CGMethod(methodName, CGUtil.type(returnTypeName), getMethodModifiers(decl));

    // Add parameters to the method.
    List<ISymbol> parameterSymbols = getParameterSymbols(decl, source, compiler);
    addParameters(parameterSymbols, method);
    String signature = constructSignature(parameterSymbols, returnTypeName);

    // Add a comment containing the original PCF attribute declaration.
    addSourceComment(method, source, decl);

    // Ensure that the method body returns a value.  We don't do this for methods that do not
    // return a value (void) nor for program literals (because any return statement would be 
    // in the wrong scope anyway).
    if (returnTypeName.equals("void") || GosuHelper.isProgram(expressionSrc)) {
      // Void code and program literals go in unchanged. A program literal gets no return
      // statement, because that statement would land in the wrong scope.
      method.body().add(CGUtil.raw(expressionSrc));
    } else {
      // For example, the snippet "a.b" becomes the body "return a.b".
      method.body().add(CGUtil._return(CGUtil.raw(expressionSrc)));
    }

    //
    // Add the new Gosu method to the Expressions class. If there is a collision, we'll not add the
    // method again but instead use the existing method that has the same signature and the same
    // Gosu code.
    //

    String existingMethod = compiler.registerMethod(signature, isMethodStatic(), expressionSrc, methodName);
    // A non-null result is the name of an earlier method with the same signature, static flag and
    // source. In that case the method built above is dropped and the earlier one is reused.
    if (existingMethod == null) {
      // Method does not exist, so create it.
      compiler.peekExpressionsClass().addMethod(method);
    } else {
      // Method already exists, so use the existing method.
      methodName = existingMethod;
    }

    //
    // Finally add a field value to the Serialized SerializedConfigObject that corresponds to the field
    // we were called for. The field value will store an indirect reference to the Gosu method.
    //

    GosuExpressionRef ptr = new GosuExpressionRef(compiler.peekExpressionsClassName(), methodName, signature, expressionSrc);
    dest.setFieldValue(destName, ptr);
  }

  /**
   * Returns the modifiers to use when generating the method associated with
   * this code snippet.
   * @param decl The PCF XML declaration representing this attribute.
   * @return The modifiers.
   */
  protected CGModifier[] getMethodModifiers(PCFXmlAttributeDeclaration decl) {
    // The default is a public instance method. Subclasses may override this together with
    // isMethodStatic.
    return new CGModifier[] { CGModifier.PUBLIC };
  }

  /**
   * Used to determine whether or not the method is a static Gosu method (default false).
   * @return A flag indicating whether the method is a Gosu "static" method.
   */
  protected boolean isMethodStatic() {
    return false;
  }

  /**
   * Returns the name of the return type of the generated method.
   */
  protected abstract String getReturnTypeName(PCFXmlAttributeDeclaration decl, PCFNode source, PCFCompiler compiler);

  /**
   * Parameters are added in list order. This is the same order constructSignature uses, so the
   * method and its signature stay in step.
   */
  public static void addParameters(List<ISymbol> parameters, CGMethod method) {
    for (ISymbol param : parameters) {
      method.addParameter(param.getName(), param.getTypeName());
    }
  }

  public static String constructSignature(List<ISymbol> parameters, String returnTypeName) {
    String signature = "(";
    for (ISymbol param : parameters) {
      // The string holds only "(" until the first parameter is written, so no comma goes before
      // it.
      if (signature.length() > 1) {
        signature += ", ";
      }
      signature += param.getName() + " : " + (TypeNameNormalizer.qualifyEntityTypes(param.getTypeName()));
    }
    // With no parameters the result is "() : " followed by the qualified return type.
    signature += ") : " + TypeNameNormalizer.qualifyEntityTypes(returnTypeName);
    return signature;
  }
}
