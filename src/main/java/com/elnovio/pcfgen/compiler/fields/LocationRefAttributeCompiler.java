package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.codegen.CGUtil;
import com.elnovio.codegen.declarations.CGMethod;
import com.elnovio.codegen.declarations.CGModifier;
import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.PCFCompiler;
import com.elnovio.pcfgen.compiler.PCFLocationRef;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;
import com.elnovio.pcfgen.pcf.PCFTypes;

/**
 * Compiles 'locationRef' expressions.
 */
public class LocationRefAttributeCompiler extends AbstractAttributeCompiler {
  public final static String CREATE_DESTINATION_METHOD = ".createDestination";

  @Override
  public void compile(PCFXmlAttributeDeclaration decl, String destName, PCFNode source, SerializedConfigObject dest, PCFCompiler compiler) {
    String originalExpression = source.getAttribute(decl);
    if (isAttributeEmpty(originalExpression)) {
      return;
    }

    // Create a new method that evaluates to a reference to the destination.
    int parenIndex = originalExpression.indexOf('(');
    // "Foo(a, b)" gives locationId "Foo" and params "(a, b)", so the expression is
    // "pcf.Foo.createDestination(a, b)". "Foo" alone gives "pcf.Foo.createDestination()".
    String locationId = originalExpression.substring(0, parenIndex == -1 ? originalExpression.length() : parenIndex); // in case the location ref has no arguments
    String typeName = "pcf." + locationId;
    String params = parenIndex == -1 ? "()" : originalExpression.substring(parenIndex);
    String destinationExpression = typeName+CREATE_DESTINATION_METHOD+params;
    
    // There is no registerMethod lookup here, so every locationRef attribute gets its own method
    // even when the source is identical.
    String methodName = compiler.createUniqueMethodName(decl.getAttributeName());
    CGMethod method = new CGMethod(methodName, PCFTypes.PCF_API_DESTINATION, getMethodModifiers(decl));
    GosuAttributeCompiler.addParameters(getParameterSymbols(decl, source, compiler), method);
    addSourceComment(method, source, decl);
    method.body().add(CGUtil._return(CGUtil.raw(destinationExpression)));
    compiler.peekExpressionsClass().addMethod(method);
    
    // Add a value for this attribute that evaluates to a reference to the new method.
    PCFLocationRef pcfLocationRef = new PCFLocationRef(compiler.peekExpressionsClassName(), methodName, originalExpression, locationId);
    dest.setFieldValue(destName, pcfLocationRef);
  }

  /**
   * Returns the modifiers to use when generating the method associated with
   * this code snippet.
   * @param decl The PCF XML declaration representing this attribute.
   * @return The modifiers.
   */
  protected CGModifier[] getMethodModifiers(PCFXmlAttributeDeclaration decl) {
    // Only the "locationRef" subtype yields an instance method. Every other subtype also gets
    // STATIC.
    if (decl.getSubType().equals("locationRef")) {
      return new CGModifier[] { CGModifier.PUBLIC };
    } else {
      return new CGModifier[] { CGModifier.PUBLIC, CGModifier.STATIC };
    }
  }
}
