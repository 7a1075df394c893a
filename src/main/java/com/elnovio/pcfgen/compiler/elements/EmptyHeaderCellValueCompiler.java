/*
 * Compiles empty header cell values exactly as value widgets.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.EmptyHeaderCellValue;

public class EmptyHeaderCellValueCompiler
    extends ValueWidgetCompiler<EmptyHeaderCellValue>
{
}
