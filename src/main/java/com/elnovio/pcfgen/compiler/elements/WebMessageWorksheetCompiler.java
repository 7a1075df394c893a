/*
 * Compiles a worksheet with a different runtime element class, keeping the worksheet's other
 * behavior unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.WebMessageWorksheet;

public class WebMessageWorksheetCompiler extends WorksheetCompiler<WebMessageWorksheet> {

    @Override
    protected String getElementClass() {
        return "com.elnovio.pl.web.navigation.workspace.WebMessageWorksheet";
    }
}
