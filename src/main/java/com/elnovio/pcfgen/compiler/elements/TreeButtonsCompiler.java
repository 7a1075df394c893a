/*
 * Compiles tree expand/collapse button groups on the shared toolbar-buttons base, then compiles
 * the node's collapse and expand configs as nested elements.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TreeButtons;

public class TreeButtonsCompiler extends AbstractToolbarButtonsCompiler<TreeButtons>
{

    @Override
    protected String getConfigClass()
    {
        return "com.elnovio.pl.web.panel.toolbar.TreeButtonsWidgetConfig";
    }

    @Override
    protected String getElementClass()
    {
        return "com.elnovio.pl.web.panel.toolbar.TreeButtonsWidget";
    }

    @Override
    protected void addFields() {
        super.addFields();

        // The collapse config is compiled before the expand config, and each goes into its own
        // named field.
        compileElement(_source.getCollapseConfig(), "_collapseConfig");

        compileElement(_source.getExpandConfig(), "_expandConfig");
    }
}
