/*
 * Compiles an expression that is only a DisplayKey.get call with a quoted key into a DisplayKey
 * constant rather than code. canCompile pulls out the key with the regex and accepts it only if
 * the source map says the key takes no arguments. compile pulls out the key again and stores it
 * with the full source and signature.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcfgen.compiler.ConstantExpression;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DisplayKeyConstantCompiler extends ExpressionCompiler {
  // Captures a display key to enable it to be returned from getDisplayKeyExpression
  public static final Pattern DISPLAY_KEY_REGEXP = Pattern.compile("DisplayKey\\.get\\(['\"]([\\d\\w\\.]*)['\"]\\)");

  @Override
  public boolean canCompile(IPCFSourceMap sourceMap, String expressionSrc, String returnTypeName) {
    String displayKey = getDisplayKeyExpression(expressionSrc);
    return displayKey != null && sourceMap.isNoArgumentDisplayKey(displayKey);
  }

  @Override
  public void compile(String expressionSrc, String destName, SerializedConfigObject dest, String signature) {
    dest.setFieldValue(destName, new ConstantExpression(ConstantExpression.ConstantType.DisplayKey, getDisplayKeyExpression(expressionSrc), expressionSrc, signature));
  }

  private static String getDisplayKeyExpression(String expression) {
    final Matcher matcher = DISPLAY_KEY_REGEXP.matcher(expression);
    // matches() needs the whole expression to be the call, so DisplayKey.get("Web.Title") gives
    // Web.Title but a call followed by "+ x" gives null.
    return matcher.matches() ? matcher.group(1) : null;
  }
}
