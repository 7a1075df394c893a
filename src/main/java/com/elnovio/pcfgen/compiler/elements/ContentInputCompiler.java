/*
 * Compiles content inputs as inputs; only the element class is overridden, so the config class is
 * inherited.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.ContentInput;

public class ContentInputCompiler
    extends InputCompiler<ContentInput>
{
  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.inputs.ContentInputWidget";
  }
}
