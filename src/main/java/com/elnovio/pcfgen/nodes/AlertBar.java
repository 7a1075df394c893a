/*
 * An alert-bar action widget. When implicit widgets are created, it turns its dismissed expression
 * into an assignment statement and adds a close ImageButton child whose action is supplied server
 * side. The close button gets a custom icon class only when allowDismiss is exactly "true".
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.AlertBarNode;
import com.elnovio.pcf.schema.pl.elements.IconAttributes;
import com.elnovio.pcf.schema.pl.elements.IconTypeEnum;
import com.elnovio.pcfgen.IPCFNodeMap;

public class AlertBar extends ActionWidget {
  /**
   * A statement attribute that exposes a Boolean special symbol __VALUE, holding the assignment
   * generated from the dismissed attribute.
   */
  public static PCFXmlAttributeDeclaration<String> SET_DISMISSED = PCFXmlElementSchema.statementAttribute("$$setDismissed").withSpecialSymbol("__VALUE", Boolean.class.getName()).build();

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);

    String dismissed = getAttribute(AlertBarNode.DISMISSED);
    if (dismissed != null) {
      // For example, dismissed "alert.Hidden" becomes "alert.Hidden = __VALUE", recorded as coming
      // from the dismissed attribute.
      setAttribute(SET_DISMISSED, dismissed + " = __VALUE");
      setSourceAttributeName(SET_DISMISSED, AlertBarNode.DISMISSED);
    }

    ImageButton config = new ImageButton(this);

    config.setLabel("DisplayKey.get(\"Button.Close\")");
    // The button is new and has no action yet, so marking it server side succeeds; any later
    // setAction on it would throw.
    config.setServerSideAction();
    config.setId("CloseBtn");

    // A literal string comparison: an absent value, "false", or any expression leaves the close
    // button without icon attributes.
    if ("true".equals(getAttribute(AlertBarNode.ALLOW_DISMISS))) {
      config.setAttributeWithNoSource(IconAttributes.ICON, "\"gw-AlertBarWidget--close-button\"");
      config.setAttributeWithNoSource(IconAttributes.ICON_TYPE, IconTypeEnum.customIconClass.toString());
    }

    addChild(config);
  }
}
