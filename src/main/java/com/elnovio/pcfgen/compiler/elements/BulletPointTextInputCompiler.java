/*
 * Compiles bullet point text inputs as inputs, naming only the detail view bullet point input
 * widget class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.BulletPointTextInput;

public class BulletPointTextInputCompiler extends InputCompiler<BulletPointTextInput>
{
  @Override
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.BulletPointTextInputWidget";
  }
}
