package com.elnovio.simplexmlschema.decl;

/**
 * Marks an enum whose constants are the values of an enum-typed attribute.
 */
public interface EnumWithDescription {
}
