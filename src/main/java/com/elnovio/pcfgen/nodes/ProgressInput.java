/*
 * Input whose progress value widget takes its action from this input's action-on-complete
 * attribute and records that attribute as the action's source.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ProgressInputNode;
import com.elnovio.pcfgen.IPCFNodeMap;

public class ProgressInput extends Input {
  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap)
  {
    ProgressValue value = new ProgressValue();
    value.setAction( getAttribute( ProgressInputNode.ACTION_ON_COMPLETE ), ProgressInputNode.ACTION_ON_COMPLETE );
    return value;
  }
}
