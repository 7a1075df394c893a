/*
 * Compiles a header cell's filter value as a typekey value, links its config to the owning cell's
 * config, and turns off the default setter for every result type.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.HeaderCellFilterValue;

/**
 * Compiler for header cell filter values
 */
public class HeaderCellFilterValueCompiler extends TypeKeyValueCompiler<HeaderCellFilterValue> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.cell.HeaderCellFilterValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.cell.HeaderCellFilterValueWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // Stores a reference to the config of the cell returned by getCell in the
    // _cellWidgetConfigGuid field, after the inherited fields are compiled.
    CellCompiler.compileReference(_configNode, _source.getCell(), "_cellWidgetConfigGuid");
  }

  @Override
  protected boolean shouldSetDefaultSetter(String resultType) {
    return false;
  }
}
