/*
 * Recognizes expressions that are bare decimal integer literals for an Integer-typed attribute and
 * stores them as inline constants instead of generating a method.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcfgen.compiler.ConstantExpression;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;

import java.util.regex.Pattern;

public class IntegerConstantCompiler extends ExpressionCompiler {

  /**
   * At most nine digits keeps any match inside int range: 999999999 matches, while the ten-digit
   * 2147483648 does not and is left for a later compiler or compiled as Gosu.
   */
  private static final Pattern INTEGER_PATTERN = Pattern.compile("-?\\d{1,9}");

  @Override
  public boolean canCompile(IPCFSourceMap sourceMap, String expressionSrc, String returnTypeName) {
    return "java.lang.Integer".equals(returnTypeName) && INTEGER_PATTERN.matcher(expressionSrc).matches();
  }

  @Override
  public void compile(String expressionSrc, String destName, SerializedConfigObject dest, String signature) {
    // The literal text is passed unchanged in both value positions, so "-42" is stored exactly as
    // written along with the signature.
    dest.setFieldValue(destName, new ConstantExpression(ConstantExpression.ConstantType.Integer, expressionSrc, expressionSrc, signature));
  }

}
