/*
 * Compiles type key cells with the inherited cell compiler, overriding nothing.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.TypeKeyCell;

public class TypeKeyCellCompiler extends CellCompiler<TypeKeyCell>
{
}
