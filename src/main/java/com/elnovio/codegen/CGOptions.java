package com.elnovio.codegen;

/**
 * Options of a write of a generated class.
 */
public class CGOptions {
  /**
   * False by default.
   */
  private boolean _useImports;

  /**
   * With {@code true}, the types of declarations may be written by their simple names with an import;
   * with {@code false}, every type is written as given and only the explicit imports are written.
   */
  public CGOptions withUseImports(boolean useImports) {
    // Returns this for chaining.
    _useImports = useImports;
    return this;
  }

  public boolean isUseImports() {
    return _useImports;
  }
}
