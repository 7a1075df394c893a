/*
 * Wrapper node whose value widget is always a new MediaFileValue, which is always editable.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class MediaUploader extends ValueWrapper {

  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new MediaFileValue();
  }

}
