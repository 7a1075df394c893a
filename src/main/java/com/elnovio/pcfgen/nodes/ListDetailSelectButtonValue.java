/*
 * Boolean value behind the list-detail view-detail button. Both constructors run init, which gives
 * it the implicit id "_ViewDetail" and a default taken from HIDE_CHILDREN_IF_READ_ONLY.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.pcfgen.PCFNode;

public class ListDetailSelectButtonValue extends BooleanValue {
  public ListDetailSelectButtonValue() {
    init();
  }

  public ListDetailSelectButtonValue(PCFNode implicitParent) {
    super(implicitParent);
    init();
  }

  private void init() {
    setDefaultValue(ValueCellTypeNode.HIDE_CHILDREN_IF_READ_ONLY);
    setId("_ViewDetail");
    markImplicitId();
  }

  @Override
  public boolean shouldCopyId() {
    return false;
  }
}
