/*
 * Generic base for the iterator checkbox compilers; its body is empty.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.IteratorCheckBoxBase;

public class IteratorCheckBoxBaseCompiler<T extends IteratorCheckBoxBase> extends ValueWidgetCompiler<T> {

}
