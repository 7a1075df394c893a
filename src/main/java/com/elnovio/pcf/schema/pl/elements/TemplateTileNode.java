/*
 * Template tile schema reusing the template panel's three statement declarations as the same
 * instances.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

public class TemplateTileNode extends AbstractTileNode {
  public static final PCFXmlAttributeDeclaration<String> ACTION_HANDLER = TemplatePanelNode.ACTION_HANDLER;
  public static final PCFXmlAttributeDeclaration<String> RENDER_CALL = TemplatePanelNode.RENDER_CALL;
  public static final PCFXmlAttributeDeclaration<String> UPDATE_HANDLER = TemplatePanelNode.UPDATE_HANDLER;
}
