/*
 * Input whose value widget is always a new BooleanDropdownValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class BooleanDropdownInput extends Input  {
  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap pcfNodeMap ) {
    return new BooleanDropdownValue();
  }
}
