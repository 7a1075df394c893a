/*
 * Lists the four values cancel, finish, next and prev as constants.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.simplexmlschema.decl.EnumWithDescription;

public enum DefaultButtonType implements EnumWithDescription {
  cancel, finish, next, prev
}
