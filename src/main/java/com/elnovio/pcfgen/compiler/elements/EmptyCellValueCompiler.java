/*
 * Compiles empty cell values with the compiler for value widgets without a value, unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.EmptyCellValue;

public class EmptyCellValueCompiler
    extends ValueWidgetWithoutValueCompiler<EmptyCellValue>
{
}
