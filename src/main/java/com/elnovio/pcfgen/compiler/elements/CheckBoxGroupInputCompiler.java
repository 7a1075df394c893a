/*
 * Compiles check box group inputs exactly as InputCompiler does, with no overrides.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.CheckBoxGroupInput;

public class CheckBoxGroupInputCompiler
    extends InputCompiler<CheckBoxGroupInput>
{
}
