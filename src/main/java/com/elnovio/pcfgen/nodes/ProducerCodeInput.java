/*
 * Input rendered through a base picker value whose image button id is fixed to SelectProducerCode.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

/** <ProducerCodeInput>
 */
public class ProducerCodeInput extends Input
{
  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap)
  {
    BasePickerValue value = new BasePickerValue();
    value.setImageButtonId( "SelectProducerCode" );
    return value;
  }
}
