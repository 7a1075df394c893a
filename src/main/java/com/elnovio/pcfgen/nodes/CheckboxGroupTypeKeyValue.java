/*
 * Type key value shown as checkboxes: isCheckboxes returns true, and after the parent's implicit
 * widget step, multi-select is forced to "true".
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.RangeInputNode;
import com.elnovio.pcfgen.IPCFNodeMap;

public class CheckboxGroupTypeKeyValue extends TypeKeyValue {

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap ) {
    super.doCreateImplicitWidgets( nodeMap );
    setAttribute( RangeInputNode.MULTI_SELECT, "true" );
  }

  @Override
  public boolean isCheckboxes() {
    return true;
  }
}
