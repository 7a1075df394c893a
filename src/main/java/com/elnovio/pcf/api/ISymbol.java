package com.elnovio.pcf.api;

/**
 * A named, typed symbol visible to the Gosu code of a PCF element.
 */
public interface ISymbol {
  /**
   * The name the Gosu code of the element refers to the symbol by.
   */
  String getName();

  /**
   * @return the symbol's type name, or null if it is not known
   */
  String getTypeName();
}
