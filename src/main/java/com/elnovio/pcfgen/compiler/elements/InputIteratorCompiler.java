/*
 * Iterator compiler for input iterators; IteratorCompiler supplies all behavior unchanged.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.InputIterator;

public class InputIteratorCompiler
  extends IteratorCompiler<InputIterator>
{
}
