/*
 * Builds a TextValue keyed by the input's id, with an "AutoFillIcon" Link child whose action is
 * copied from the source node. The icon therefore runs the same expression that was configured on
 * the input.
 */
package com.elnovio.pcfgen.nodes;

import gw.xml.simple.SimpleXmlNode;

public class AddressAutoFillTextInput extends Input {

    public AddressAutoFillTextInput(SimpleXmlNode xmlNode) {
        super(xmlNode);
    }

    protected ValueWidget createValueWidget() {
        SimpleXmlNode valueXml = new SimpleXmlNode("TextValue");
        valueXml.getAttributes().put("id", getId());
        SimpleXmlNode autoFillIcon = new SimpleXmlNode("Link");
        autoFillIcon.getAttributes().put("id", "AutoFillIcon");
        autoFillIcon.getAttributes().put("action", _xmlNode.getAttributes().get("action"));
        valueXml.getChildren().add(autoFillIcon);
        return new TextValue(valueXml);
    }

    @Override
    protected void copyAttributesToValueWidget(ValueWidget valueWidget) {
        // Attribute copying is limited to value, since the action now lives on the link child.
        copyAttribute(valueWidget, "value");
    }

}
