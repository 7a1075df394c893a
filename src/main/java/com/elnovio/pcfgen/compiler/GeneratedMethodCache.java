/*
 * Deduplicates generated methods by signature, static-ness and expression text, remembering the
 * first method name registered for each combination.
 */
package com.elnovio.pcfgen.compiler;

import java.util.HashMap;
import java.util.Map;

public class GeneratedMethodCache {
  private Map<MethodKey, String> _methods = new HashMap<MethodKey, String>();

  /**
   * Returns null when the key is new, which means the caller's methodName is now recorded.
   * Otherwise it returns the earlier name; for example, registering the same expression as m1 and
   * then as m2 yields null and then m1.
   */
  public String registerMethod(String signature, boolean isStatic, String expression, String methodName) {
    MethodKey key = new MethodKey(signature, isStatic, expression);
    if (_methods.containsKey(key)) {
      return _methods.get(key);
    } else {
      _methods.put(key, methodName);
      return null;
    }
  }

  private class MethodKey {
    private String _signature;
    private String _expression;
    private boolean _isStatic;

    private MethodKey(String signature, boolean isStatic, String expression) {
      _expression = expression;
      _signature = signature;
      _isStatic = isStatic;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      MethodKey methodKey = (MethodKey) o;

      if (_isStatic != methodKey._isStatic) return false;
      if (!_expression.equals(methodKey._expression)) return false;
      if (!_signature.equals(methodKey._signature)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      // A null signature or expression throws NullPointerException here and in equals.
      int result = _signature.hashCode();
      result = 31 * result + _expression.hashCode();
      result = 31 * result + (_isStatic ? 1 : 0);
      return result;
    }
  }
}
