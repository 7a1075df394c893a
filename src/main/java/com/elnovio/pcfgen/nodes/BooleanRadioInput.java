/*
 * Input that builds a BooleanRadioValue and copies this input's icon attributes onto it before
 * returning it as the value widget.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class BooleanRadioInput extends Input implements IIconHelper {
  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap pcfNodeMap ) {
    final BooleanRadioValue booleanValue = new BooleanRadioValue();
    booleanValue.assignIconAttributes( this );
    return booleanValue;
  }
}
