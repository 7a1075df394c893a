/*
 * Input whose value widget is always a new PasswordValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class PasswordInput extends Input {
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new PasswordValue();
  }
}
