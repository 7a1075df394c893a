/*
 * Choice node carrying two boolean markers, customizable and print group, which PrintOut sets when
 * it turns print groups and print locations into choices.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class PrintChoice extends Choice
{
  public static final XmlAttributeDeclaration<Boolean> CUSTOMIZABLE = PCFXmlElementSchema.booleanAttribute( "$$customizable" ).build();
  public static final XmlAttributeDeclaration<Boolean> PRINT_GROUP = PCFXmlElementSchema.booleanAttribute( "$$printGroup" ).build();

  public PrintChoice()
  {
    super();
  }

  public PrintChoice( PCFNode implicitParent )
  {
    super(implicitParent);
  }

  public void setCustomizable( boolean customizable )
  {
    // The boolean is stored in its string form, so true becomes the attribute text "true".
    setAttribute( CUSTOMIZABLE, "" + customizable );
  }

  public void setPrintGroup( boolean printGroup )
  {
    // Stored the same way as customizable, as "true" or "false".
    setAttribute( PRINT_GROUP, "" + printGroup );
  }
}
