/*
 * Base class for add-style iterator buttons. After the inherited implicit widgets are created, it
 * may assign the iterator-add action. It also reads add-button attributes for the conversion
 * expression, pick location and create-and-add.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.AddButtonNode;
import com.elnovio.pcfgen.CustomActionListenerType;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

public abstract class IteratorAddWidget extends IteratorButton
{
  protected IteratorAddWidget()
  {
  }

  protected IteratorAddWidget( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );
    // Any non-null toCreateAndAdd, even an empty one, selects the add action, as does a button
    // with no children; a button with children and no toCreateAndAdd keeps its existing action.
    if( getToCreateAndAdd() != null || getChildren().isEmpty() ) {
      setAction( CustomActionListenerType.IteratorAdd );
    }
  }

  public String getConversionExpression()
  {
    return getAttribute( AddButtonNode.CONVERSION_EXPRESSION );
  }

  public String getPickLocation()
  {
    return getAttribute( AddButtonNode.PICK_LOCATION );
  }

  public String getToCreateAndAdd() {return getAttribute( AddButtonNode.TO_CREATE_AND_ADD );}
}
