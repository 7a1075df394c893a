/*
 * Action widget for a title bar that stores its title as an attribute and reports itself as not
 * testable. It counts as the screen title only when its direct parent is a Screen.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.TitleBarNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

public class TitleBar extends ActionWidget
{
  /**
   * Internal boolean attribute; setToggleSection stores it as the string "true" or "false".
   */
  public static final XmlAttributeDeclaration<Boolean> TOGGLE_SECTION = PCFXmlElementSchema.booleanAttribute( "$$toggleSection" ).build();

  public TitleBar()
  {
  }

  public TitleBar( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  public boolean isTestable()
  {
    return false;
  }

  public boolean isScreenTitle()
  {
    return getParent() instanceof Screen;
  }

  public String getTitle()
  {
    return getAttribute( TitleBarNode.TITLE );
  }

  public void setTitle( String title )
  {
    setAttribute( TitleBarNode.TITLE, title );
  }

  public void setToggleSection( boolean toggleSection )
  {
    setAttribute( TOGGLE_SECTION, Boolean.toString( toggleSection ) );
  }
}
