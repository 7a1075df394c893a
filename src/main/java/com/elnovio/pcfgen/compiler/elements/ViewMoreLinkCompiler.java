/*
 * Compiles a view-more link widget. It keeps every link field and adds one attribute that controls
 * hiding the view-more link when the list is short.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ViewMoreLink;

public class ViewMoreLinkCompiler<T extends ViewMoreLink> extends LinkCompiler<ViewMoreLink> {
    @Override
    protected String getConfigClass() {
        return "com.elnovio.pl.web.dashboard.ViewMoreLinkWidgetConfig";
    }

    @Override
    protected String getElementClass() {
        return "com.elnovio.pl.web.dashboard.ViewMoreLinkWidget";
    }

    @Override
    protected void addFields() {
        super.addFields();
        compile(ViewMoreLink.HIDE_VIEW_MORE_IF_SHORT_LIST);
    }
}
