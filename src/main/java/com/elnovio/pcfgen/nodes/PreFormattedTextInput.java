/*
 * Text input that always renders its value through a new PreFormattedTextValue and ignores the
 * node map.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class PreFormattedTextInput extends TextInput
{
  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap)
  {
    return new PreFormattedTextValue();
  }
}
