/*
 * Compiles action forwards as locations: the inherited location fields are compiled first, then
 * the action, the before-forward hook and the allow-go-or-push flag, targeting the forward config
 * class.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ForwardNode;
import com.elnovio.pcfgen.nodes.Forward;

/**
 * Compiler for action forwards
 */
public class ForwardCompiler extends LocationCompiler<Forward> {
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.ForwardConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.Forward";
  }

  @Override
  protected void addFields() {
    super.addFields();
    compile(ForwardNode.ACTION);
    compile(ForwardNode.ON_BEFORE_FORWARD);
    compile(ForwardNode.ALLOW_GO_OR_PUSH);
  }
}
