package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.pcf.schema.pl.elements.WidgetAlignment;
import com.elnovio.pcf.schema.pl.elements.WidgetVerticalAlignment;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;

/**
 * Cell for a list detail variant in a listview for the checked row. Contains a link which when clicked shows
 * the selected row's detail
 */
public class ListDetailSelectButtonCell extends Cell {
  public ListDetailSelectButtonCell(PCFNode implicitParent) {
    super(implicitParent);
    init();
  }

  private void init() {
    setAttribute(ValueCellTypeNode.ALIGN, WidgetAlignment.center.toString());
    setAttribute(ValueCellTypeNode.VERTICAL_ALIGN, WidgetVerticalAlignment.middle.toString());
    setImplicitCellType(ImplicitCellType.LDV);
  }

  @Override
  protected ValueWidget createValueWidget(IPCFNodeMap nodeMap) {
    // Read-only, always visible view-detail button; its value and action run server side, with
    // Object as value type.
    ListDetailSelectButtonValue value = new ListDetailSelectButtonValue(this);
    value.setEditable("false");
    value.setVisible("true");
    // The label is an expression string, hence the escaped quotes.
    value.setLabel("DisplayKey.get(\"Java.ListView.ViewDetail\")");
    value.setServerSideValue();
    value.setValueType("java.lang.Object");
    value.setServerSideAction();
    return value;
  }
}
