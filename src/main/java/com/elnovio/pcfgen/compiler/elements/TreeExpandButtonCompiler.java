/*
 * Compiles a tree expand button through the iterator button compiler, changing only the widget and
 * config class names.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TreeExpandButton;

public class TreeExpandButtonCompiler extends IteratorButtonCompiler<TreeExpandButton>
{

    @Override
    protected String getConfigClass()
    {
        return "com.elnovio.pl.web.panel.toolbar.TreeExpandButtonWidgetConfig";
    }

    @Override
    protected String getElementClass()
    {
        return "com.elnovio.pl.web.panel.toolbar.TreeExpandButtonWidget";
    }

}
