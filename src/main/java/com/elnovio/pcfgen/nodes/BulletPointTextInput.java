/*
 * Text input that overrides value widget creation to return a new BulletPointTextValue.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class BulletPointTextInput extends TextInput {
  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap pcfNodeMap ) {
    return new BulletPointTextValue();
  }
}
