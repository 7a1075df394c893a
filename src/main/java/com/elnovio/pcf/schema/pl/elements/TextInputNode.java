/*
 * Text input schema that adds no declarations of its own. It re-exposes seven inherited ones, from
 * TextWidgetAttributes and ValueInputTypeNode, as fields of this class, each the same instance as
 * its source.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class TextInputNode extends ValueInputTypeNode implements TextWidgetAttributes {
  public static final PCFXmlAttributeDeclaration<String> AUTO_COMPLETE = TextWidgetAttributes.AUTO_COMPLETE;
  public static final PCFXmlAttributeDeclaration<String> AUTO_COMPLETE_ARG_IDS = TextWidgetAttributes.AUTO_COMPLETE_ARG_IDS;
  /**
   * Taken from ValueInputTypeNode, as is INPUT_CONVERSION; the others come from
   * TextWidgetAttributes.
   */
  public static final PCFXmlAttributeDeclaration<String> EDITABLE = ValueInputTypeNode.EDITABLE;
  public static final PCFXmlAttributeDeclaration<Boolean> ENABLE_AUTO_COMPLETE_MARKUP = TextWidgetAttributes.ENABLE_AUTO_COMPLETE_MARKUP;
  public static final PCFXmlAttributeDeclaration<String> FORMAT = TextWidgetAttributes.FORMAT;
  public static final PCFXmlAttributeDeclaration<String> INPUT_CONVERSION = ValueInputTypeNode.INPUT_CONVERSION;
  public static final PCFXmlAttributeDeclaration<String> INPUT_MASK = TextWidgetAttributes.INPUT_MASK;
}
