package com.elnovio.pcf.schema;

/**
 * Attributes that many elements share under the same name.
 */
public final class CommonAttributes {
  /** The Gosu type of a widget's or iterator's value. */
  public static final PCFXmlAttributeDeclaration<String> VALUE_TYPE = PCFXmlElementSchema.typeRefAttribute("valueType").build();
  /** The Gosu type a popup returns to its picker. */
  public static final PCFXmlAttributeDeclaration<String> RETURN_TYPE = PCFXmlElementSchema.typeRefAttribute("returnType").build();

  /**
   * Holds constants only and is never instantiated.
   */
  private CommonAttributes() {
  }
}
