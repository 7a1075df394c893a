/*
 * Text value node that declares two expression attributes: an empty label typed as String and an
 * action-enabled flag typed as Boolean, both built through the PCF schema helper.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class PlainTextValue extends TextValue {
  public static final XmlAttributeDeclaration<String> EMPTY_LABEL = PCFXmlElementSchema.expressionAttribute( "emptyLabel", String.class.getName() ).build();
  public static final XmlAttributeDeclaration<String> ACTION_ENABLED = PCFXmlElementSchema.expressionAttribute("actionEnabled", Boolean.class.getName() ).build();
}
