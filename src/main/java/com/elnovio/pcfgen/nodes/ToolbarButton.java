/*
 * Toolbar button that also acts as a MenuContainer, with flatten, flags and iterator held as
 * element attributes. Flatten is read through getBooleanAttribute, while flags and iterator are
 * plain strings that are read and written directly.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ToolbarButtonNode;
import com.elnovio.pcfgen.PCFNode;

public class ToolbarButton extends Button implements MenuContainer
{
  public ToolbarButton()
  {
  }

  public ToolbarButton( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  public boolean isFlatten()
  {
    return getBooleanAttribute( ToolbarButtonNode.FLATTEN );
  }

  public String getFlags()
  {
    return getAttribute( ToolbarButtonNode.FLAGS );
  }

  public String getIterator()
  {
    return getAttribute( ToolbarButtonNode.ITERATOR );
  }

  public void setFlags( String flags )
  {
    setAttribute( ToolbarButtonNode.FLAGS, flags );
  }

  public void setIterator( String iterator )
  {
    setAttribute( ToolbarButtonNode.ITERATOR, iterator );
  }
}
