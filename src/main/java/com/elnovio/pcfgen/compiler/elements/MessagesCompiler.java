/*
 * Compiles the messages widget as an action widget under the messages widget class names, and adds
 * the group scope attribute.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.MessagesNode;
import com.elnovio.pcfgen.nodes.Messages;

public class MessagesCompiler extends ActionWidgetCompiler<Messages> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.widget.MessagesWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.widget.MessagesWidget";
  }

  @Override
  protected void addFields() {
    super.addFields();
    // Added after the inherited action widget fields, so the group scope sits alongside them.
    compile(MessagesNode.GROUP_SCOPE);
  }
}
