/*
 * Compiles empty footer cell values exactly as value widgets.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.EmptyFooterCellValue;

public class EmptyFooterCellValueCompiler
    extends ValueWidgetCompiler<EmptyFooterCellValue>
{
}
