/*
 * Holds the attribute key that serialized values use to tag a field's compiled type.
 */
package com.elnovio.pcfgen.compiler;

public class AttributeConstants {
  public static final String TARGET_FIELD_TYPE = "targetFieldType";

}
