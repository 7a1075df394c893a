/*
 * Declares a top-level forward element with an action, a statement run before forwarding, and an
 * allowGoOrPush flag.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class ForwardNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<String> ACTION = actionAttribute("action").build();
  public static final PCFXmlAttributeDeclaration<Boolean> ALLOW_GO_OR_PUSH = booleanAttribute("allowGoOrPush").build();
  public static final PCFXmlAttributeDeclaration<String> ON_BEFORE_FORWARD = statementAttribute("onBeforeForward").build();
}
