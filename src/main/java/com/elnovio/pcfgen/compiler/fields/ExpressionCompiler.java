/*
 * Contract for expression compilers: canCompile tests whether an expression source suits this
 * compiler, and compile stores the result under destName in dest.
 */
package com.elnovio.pcfgen.compiler.fields;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcfgen.compiler.SerializedConfigObject;

public abstract class ExpressionCompiler {
  public abstract boolean canCompile(IPCFSourceMap sourceMap, String expressionSrc, String returnTypeName);
  public abstract void compile(String expressionSrc, String destName, SerializedConfigObject dest, String signature);
}
