/*
 * Compiles value widgets that reuse every value-widget field. It keeps the same config class and
 * changes only the runtime element class to the list-view cell variant.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ValueWidgetWithoutValue;

public class ValueWidgetWithoutValueCompiler<T extends ValueWidgetWithoutValue> extends ValueWidgetCompiler<T>{

    @Override
    protected String getConfigClass() {
        return "com.elnovio.pl.web.value.ValueWidgetConfig";
    }

    @Override
    protected String getElementClass() {
        return "com.elnovio.pl.web.listview.cell.ValueWidgetWithoutValue";
    }
}
