/*
 * Cell whose value widget is always a new OrganizationValue picker.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;

public class OrgCell extends Cell {
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    return new OrganizationValue();
  }


}
