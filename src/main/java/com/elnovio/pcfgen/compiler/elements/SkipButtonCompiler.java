/*
 * Supplies the fully qualified config and element class names for skip-button nodes and adds no
 * fields of its own.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.SkipButton;

public class SkipButtonCompiler extends PCFNodeCompiler<SkipButton>
{

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.wizard.SkipButtonElementConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.wizard.SkipButtonElement";
  }
}
