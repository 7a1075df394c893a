/*
 * Range value preset with a literal null value expression of type java.lang.Object, marked as
 * having no source attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcfgen.PCFNode;

public class PrintSectionRangeValue extends RangeValue
{
  public PrintSectionRangeValue(PCFNode implicitParent)
  {
    super(implicitParent);
    setValue( "null" );
    markNoAttributeSource( ValueInputTypeNode.VALUE );
    setValueType( "java.lang.Object" );
  }
}
