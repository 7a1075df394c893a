/*
 * A column header filter value built from a cell: it copies the settings of the cell's value
 * widget, clears the value, stays always editable, and gets a post-on-change child that uses the
 * header-cell filter listener.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.CustomActionListenerType;

public class HeaderCellFilterValue extends TypeKeyValue {
    private final Cell _cell;

    public HeaderCellFilterValue(Cell cell) {
      // this value copies a ton of atttrs from the cell's value widget
      super(cell);

      setExplicitOriginalNode(cell);
      _cell = cell;

      ValueWidget valueWidget = cell.getValueWidget();
      if (valueWidget != null) {
        initFromOtherElement(valueWidget);
        // Cleared after copying, so the cell's value is not carried into the filter.
        setValue(null);
      }
      setServerSideValue();
      setAlwaysEditable(true);
      setNoneSelectedLabel("DisplayKey.get(\"Java.ListView.ColumnFilter\")");

      PostOnChange pocConfig = new PostOnChange(cell);
      addChild(pocConfig);
      pocConfig.setOnChange(CustomActionListenerType.HeaderCellFilterPOC.actionListenerString());
    }

    public Cell getCell() {
      return _cell;
    }
  }
