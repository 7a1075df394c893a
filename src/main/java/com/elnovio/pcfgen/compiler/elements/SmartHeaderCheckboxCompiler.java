/*
 * The config and element class names are the only things it changes from the inherited checkbox
 * compiler. It is generic over the smart-header-checkbox node type so that variants can extend it.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.SmartHeaderCheckbox;

public class SmartHeaderCheckboxCompiler<T extends SmartHeaderCheckbox> extends IteratorCheckBoxBaseCompiler<T> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.iterator.SmartHeaderCheckBoxWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.iterator.SmartHeaderCheckBoxWidget";
  }
  
}
