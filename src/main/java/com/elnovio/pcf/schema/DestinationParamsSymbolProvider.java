package com.elnovio.pcf.schema;

import com.elnovio.pcf.util.ConstructorSignature;

import java.util.Collections;
import java.util.List;

/**
 * The parameters of a location's entry point, from its constructor signature.
 */
public final class DestinationParamsSymbolProvider {
  private DestinationParamsSymbolProvider() {
  }

  /**
   * The parameters of a signature such as {@code Foo(claim : Claim, n : int)}; empty for a missing or invalid one.
   */
  public static List<ConstructorSignature.Parameter> parseParameters(String signature) {
    ConstructorSignature parsed = ConstructorSignature.parse(signature);
    // A null from parse means a missing or invalid signature; callers get an empty list rather
    // than null.
    return parsed == null ? Collections.emptyList() : parsed.getParameters();
  }
}
