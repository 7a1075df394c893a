/*
 * Compiles date inputs exactly as the input compiler does.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.DateInput;

public class DateInputCompiler
    extends InputCompiler<DateInput>
{
}
