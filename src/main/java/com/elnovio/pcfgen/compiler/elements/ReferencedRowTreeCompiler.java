/*
 * Reuses the referenced widget compilation unchanged for referenced row trees.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ReferencedRowTree;

public class ReferencedRowTreeCompiler extends ReferencedWidgetCompiler<ReferencedRowTree> {
}
