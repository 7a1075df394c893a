/*
 * Input typed as java.lang.String whose value widget is a ButtonValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcfgen.IPCFNodeMap;

public class ButtonInput extends Input implements IMinimizableHelper, IIconHelper {
  public ButtonInput() {
    setAttribute( ValueInputTypeNode.VALUE_TYPE, "java.lang.String" );
  }

  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap pcfNodeMap ) {
    final ButtonValue value = new ButtonValue();
    // Copies this input's minimizable attributes onto the new value before it is returned.
    value.assignMinimizableAttributes( this );
    return value;
  }
}
