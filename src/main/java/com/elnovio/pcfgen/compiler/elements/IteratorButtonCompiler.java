/*
 * Toolbar button compiler for iterator buttons; ToolbarButtonCompiler supplies all behavior
 * unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.IteratorButton;

public class IteratorButtonCompiler<T extends IteratorButton>
    extends ToolbarButtonCompiler<T>
{
}
