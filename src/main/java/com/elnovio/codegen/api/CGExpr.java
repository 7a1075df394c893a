package com.elnovio.codegen.api;

import com.elnovio.codegen.CGContext;

/**
 * An expression or a statement of generated source.
 */
public interface CGExpr {
  /**
   * The source text of this expression in the language of the file being written.
   */
  String toCode(CGContext context);
}
