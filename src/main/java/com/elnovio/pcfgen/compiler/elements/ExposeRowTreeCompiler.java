/*
 * Compiles row tree exposes exactly as plain exposes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ExposeRowTree;

public class ExposeRowTreeCompiler
    extends ExposeCompiler<ExposeRowTree>
{
}
