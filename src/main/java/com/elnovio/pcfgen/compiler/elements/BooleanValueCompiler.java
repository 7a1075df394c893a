/*
 * Compiles boolean values as range values, adding default and explicit true and false labels and
 * then the icon attributes.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.BooleanRadioInputNode;
import com.elnovio.pcfgen.nodes.BooleanValue;

public class BooleanValueCompiler<T extends BooleanValue> extends RangeValueCompiler<T> implements IIconCompileHelper<T>
{
  @Override
  protected void addFields()
  {
    super.addFields();

    // The default labels are declared on the BooleanValue node and stored under explicit field
    // names.
    compile(BooleanValue.DEFAULT_FALSE_LABEL, "_defaultFalseLabel");
    compile(BooleanValue.DEFAULT_TRUE_LABEL, "_defaultTrueLabel");
    compile(BooleanRadioInputNode.FALSE_LABEL);
    compile(BooleanRadioInputNode.TRUE_LABEL);
    compileIconAttributes();
  }
}
