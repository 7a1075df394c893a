/*
 * Compiles group values exactly as text values, changing only the config and widget class names
 * returned.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.GroupValue;

/**
 * Compiler for text group values
 */
public class GroupValueCompiler extends TextValueCompiler<GroupValue> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.value.GroupValueWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.value.GroupValueWidget";
  }
}
