/*
 * Horizontal alignment constants, used by ALIGN in ValueCellTypeNode and ValueInputTypeNode.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.simplexmlschema.decl.EnumWithDescription;

public enum WidgetAlignment implements EnumWithDescription {
  left, center, right
}
