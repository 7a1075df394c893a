/*
 * Vertical alignment constants, used by VERTICAL_ALIGN in ValueCellTypeNode.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.simplexmlschema.decl.EnumWithDescription;

public enum WidgetVerticalAlignment implements EnumWithDescription {
  top, middle, bottom
}
