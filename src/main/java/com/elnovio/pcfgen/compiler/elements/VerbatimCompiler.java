/*
 * Compiles a verbatim widget. Beyond the base widget fields it adds label, label style class and
 * warning, and it reuses the shared styleable-widget group for border, widget style and outer
 * spacing.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.VerbatimNode;
import com.elnovio.pcfgen.nodes.Verbatim;

public class VerbatimCompiler<T extends Verbatim> extends WidgetCompiler<T> {
    @Override
    protected String getConfigClass() {
          return "com.elnovio.pl.web.panel.VerbatimWidgetConfig";
    }

    @Override
    protected String getElementClass() {
        return "com.elnovio.pl.web.panel.VerbatimWidget";
    }

    @Override
    protected void addFields() {
        super.addFields();

        compile(VerbatimNode.LABEL);
        compile(VerbatimNode.LABEL_STYLE_CLASS);
        compile(VerbatimNode.WARNING);
        compileStyleableWidgetAttributes();
    }
}
