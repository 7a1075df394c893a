/*
 * Reuses the referenced widget compilation unchanged for referenced iterators.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ReferencedIterator;

public class ReferencedIteratorCompiler extends ReferencedWidgetCompiler<ReferencedIterator> {
}
