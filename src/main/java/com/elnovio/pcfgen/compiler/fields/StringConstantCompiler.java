/*
 * Recognizes a source expression that is exactly one double-quoted literal and stores its text as
 * a constant String expression instead of compiled code.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcfgen.compiler.ConstantExpression;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;

public class StringConstantCompiler extends ExpressionCompiler {
  public StringConstantCompiler() {
  }

  @Override
  public boolean canCompile( IPCFSourceMap sourceMap, String expressionSrc, String returnTypeName ) {
    // The next quote after position 0 must be the last character. So "abc" is accepted, while "a"
    // + "b" is rejected because an inner quote comes first. Text containing ${ or <% is left to
    // other compilers.
    return expressionSrc.charAt( 0 ) == '"' && expressionSrc.indexOf( '"', 1 ) == expressionSrc.length() - 1 && ! mightBeStringTemplate( expressionSrc );
  }

  private boolean mightBeStringTemplate( String expressionSrc ) {
    // TODO: Let's get the full test from gosu's parser
    return expressionSrc.contains( "${" ) || expressionSrc.contains( "<%" );
  }

  @Override
  public void compile( String expressionSrc, String destName, SerializedConfigObject dest, String signature ) {
    // Only the two outer quotes are removed; the raw source and the signature are passed along
    // unchanged.
    dest.setFieldValue( destName, new ConstantExpression( ConstantExpression.ConstantType.String, expressionSrc.substring( 1, expressionSrc.length() - 1 ), expressionSrc, signature ) );
  }

}
