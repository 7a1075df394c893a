/*
 * Compiles a sum-value cell. After the inherited value-widget fields, it links the cell config by
 * reference and then compiles the sum attributes. The sum-value root is derived from the sum-value
 * expression before that root is compiled.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.compiler.util.GosuHelper;
import com.elnovio.pcfgen.nodes.SumValue;

public class SumValueCompiler extends ValueWidgetCompiler<SumValue> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.listview.cell.SumValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.listview.cell.SumValueWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    CellCompiler.compileReference(_configNode, _source.getCellConfig(), "_cellConfigGuid");
    compile(SumValue.SUM_REFLECTION_AVAILABLE);
    compile(SumValue.SUM_VALUE);
    // This must run before SUM_VALUE_ROOT is compiled so that a derived root is already on the
    // source.
    maybeSetSumValueRoot();
    compile(SumValue.SUM_VALUE_ROOT);
  }

  @Override
  protected boolean shouldHaveValue() {
    return false;
  }

  private void maybeSetSumValueRoot() {
    // If sum-value isn't set, we don't need to do anything.
    if (!_source.hasAttribute(SumValue.SUM_VALUE)) {
      return;
    }

    String value = _source.getAttribute(SumValue.SUM_VALUE);
    String valueRoot = GosuHelper.getMemberAccessRoot(value);
    // A null root from the helper leaves any root already on the source untouched.
    if (valueRoot != null) {
      _source.setSumValueRoot(valueRoot);
    }
  }
}
