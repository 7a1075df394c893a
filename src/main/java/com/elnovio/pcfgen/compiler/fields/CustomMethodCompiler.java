/*
 * Compiles expressions written as "custom:" plus text. canCompile claims only sources with that
 * prefix, and compile stores the rest with the signature.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcfgen.compiler.CustomMethodExpression;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;

public class CustomMethodCompiler extends ExpressionCompiler {
  @Override
  public boolean canCompile(IPCFSourceMap sourceMap, String expressionSrc, String returnTypeName) {
    return expressionSrc.startsWith("custom:");
  }

  @Override
  public void compile(String expressionSrc, String destName, SerializedConfigObject dest, String signature) {
    // The prefix is removed first, so "custom:foo" keeps only "foo".
    dest.setFieldValue(destName, new CustomMethodExpression(expressionSrc.substring("custom:".length()), signature));
  }
}
