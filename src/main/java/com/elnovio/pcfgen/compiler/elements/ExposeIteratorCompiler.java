/*
 * Compiles an iterator expose: the name and widget of a plain expose, plus the iterator's value
 * type.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ExposeIteratorNode;
import com.elnovio.pcfgen.nodes.ExposeIterator;

public class ExposeIteratorCompiler
    extends ExposeCompiler<ExposeIterator>
{
  protected void addFields()
  {
    super.addFields();
    compile( ExposeIteratorNode.VALUE_TYPE );
  }
}
