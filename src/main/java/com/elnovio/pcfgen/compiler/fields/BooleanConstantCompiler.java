/*
 * Recognizes the boolean literals true and false, and stores each as a boolean constant expression
 * under the named field of a serialized config object.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcfgen.compiler.ConstantExpression;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;

public class BooleanConstantCompiler extends ExpressionCompiler {
  @Override
  public boolean canCompile( IPCFSourceMap sourceMap, String expressionSrc, String returnTypeName ) {
    // Matching is exact and case-sensitive, so "TRUE" or " true" is rejected; the source map and
    // return type are not consulted.
    return "true".equals( expressionSrc ) || "false".equals( expressionSrc );
  }

  @Override
  public void compile( String expressionSrc, String destName, SerializedConfigObject dest, String signature ) {
    ConstantExpression expr = new ConstantExpression( ConstantExpression.ConstantType.Boolean, expressionSrc, expressionSrc, signature );
    dest.setFieldValue( destName, expr );
  }
}
