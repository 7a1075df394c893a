package com.elnovio.codegen.types;

/**
 * A type given by its source text, written as given (e.g. {@code pcf.api.Location}, {@code Claim},
 * {@code a.List<b.Item>}, {@code block(x : String) : int}).
 */
public class CGSimpleType extends CGType {
  private final String _name;

  /**
   * The text is stored unparsed, so "a.List<b.Item>" and "a.List< b.Item >" are different types.
   */
  public CGSimpleType(String name) {
    _name = name;
  }

  @Override
  public String getName() {
    return _name;
  }
}
