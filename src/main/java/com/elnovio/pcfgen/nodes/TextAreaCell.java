/*
 * Cell whose implicit value widget is a TextAreaValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class TextAreaCell extends Cell
{
  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap nodeMap )
  {
    return new TextAreaValue();
  }
}
