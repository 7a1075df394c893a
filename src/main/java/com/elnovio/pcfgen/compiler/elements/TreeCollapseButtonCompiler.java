/*
 * Compiles a tree collapse button through the iterator button compiler, changing only the widget
 * and config class names.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TreeCollapseButton;

public class TreeCollapseButtonCompiler extends IteratorButtonCompiler<TreeCollapseButton>
{

    @Override
    protected String getConfigClass()
    {
        return "com.elnovio.pl.web.panel.toolbar.TreeCollapseButtonWidgetConfig";
    }

    @Override
    protected String getElementClass()
    {
        return "com.elnovio.pl.web.panel.toolbar.TreeCollapseButtonWidget";
    }

}
