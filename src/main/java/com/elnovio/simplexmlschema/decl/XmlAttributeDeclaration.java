package com.elnovio.simplexmlschema.decl;

/**
 * Declares an XML attribute: its name, the Java type of its value, a subtype naming what the text holds
 * ({@code expression}, {@code statement}, {@code typeRef} ..., {@code null} for plain values) and its default text.
 * Values stay strings on the element.
 */
public class XmlAttributeDeclaration<T> {
  private final String _attributeName;
  private final Class<T> _type;
  private final String _subType;
  private final String _default;

  /**
   * Protected, so declarations come from subclasses or this package. The default stays text and is
   * never converted to the type.
   */
  protected XmlAttributeDeclaration(String attributeName, Class<T> type, String subType, String defaultValue) {
    _attributeName = attributeName;
    _type = type;
    _subType = subType;
    _default = defaultValue;
  }

  public String getAttributeName() {
    return _attributeName;
  }

  public Class<T> getType() {
    return _type;
  }

  public String getSubType() {
    return _subType;
  }

  /**
   * The default value as text, {@code null} if none.
   */
  public String getDefault() {
    return _default;
  }

  @Override
  public String toString() {
    // Prints as the bare attribute name in string concatenation.
    return _attributeName;
  }
}
