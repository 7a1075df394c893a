/*
 * Compiles a reflection attribute into a config field, either as raw JavaScript or, through the
 * parent expression compiler, as Gosu.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.compiler.JavascriptExpression;
import com.elnovio.pcfgen.compiler.PCFCompiler;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;

/**
 * A reflection value: JavaScript after a {@code javascript:} prefix, otherwise a Gosu expression.
 */
public class ReflectExpressionAttributeCompiler extends ExpressionAttributeCompiler {
  private static final String JAVASCRIPT_PREFIX = "javascript:";

  @Override
  public void compile(PCFXmlAttributeDeclaration decl, String destName, PCFNode source, SerializedConfigObject dest, PCFCompiler compiler) {
    String value = source.getAttribute(decl);
    // A value such as "javascript:foo()" stores the JavaScript expression "foo()". Null or any
    // other text takes the Gosu path. The prefix match is case-sensitive, so "JavaScript:" text is
    // compiled as Gosu.
    if (value != null && value.startsWith(JAVASCRIPT_PREFIX)) {
      dest.setFieldValue(destName, new JavascriptExpression(value.substring(JAVASCRIPT_PREFIX.length())));
    } else {
      super.compile(decl, destName, source, dest, compiler);
    }
  }

  @Override
  protected String getReturnTypeName(PCFXmlAttributeDeclaration decl, PCFNode source, PCFCompiler pcfCompiler) {
    // Gosu reflection expressions are typed as java.lang.Object, whatever the attribute declares.
    return Object.class.getName();
  }
}
