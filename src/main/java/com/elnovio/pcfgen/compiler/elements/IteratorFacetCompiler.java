/*
 * Abstract base of the iterator header and footer compilers; it adds no members.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.IteratorFacet;

public abstract class IteratorFacetCompiler<T extends IteratorFacet> extends WidgetCompiler<T> {

}
