/*
 * Compiles embedded inputs as inputs and overrides only the element class; the config class stays
 * inherited.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.EmbeddedInput;

public class EmbeddedInputCompiler
    extends InputCompiler<EmbeddedInput>
{
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.EmbeddedInputWidget";
  }
}
