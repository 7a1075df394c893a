/*
 * Lists the two icon type values that the icon type attributes accept.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.simplexmlschema.decl.EnumWithDescription;

public enum IconTypeEnum implements EnumWithDescription {
  icon, customIconClass
}
