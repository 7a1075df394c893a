/*
 * Top-level template panel schema with action, update and render statements. The render call gets
 * three special symbols, for a writer, an escaper and a helper, and their names and types come
 * from the Symbol constants declared here.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.Symbol;

public class TemplatePanelNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  /**
   * Symbol constants used as the single source of name and type for the render call, so a rename
   * here reaches the render call too.
   */
  public static final Symbol WRITER_SYMBOL = new Symbol("__writer", "java.io.Writer");
  public static final Symbol ESCAPER_SYMBOL = new Symbol("__escaper", "gw.api.web.template.TemplateEscaper");
  public static final Symbol HELPER_SYMBOL = new Symbol("__helper", "gw.api.web.template.TemplateHelper");
  public static final PCFXmlAttributeDeclaration<String> ACTION_HANDLER = statementAttribute("actionHandler").build();
  /**
   * Each withSpecialSymbol call copies a name and type from the constants above, making all three
   * symbols available in renderCall.
   */
  public static final PCFXmlAttributeDeclaration<String> RENDER_CALL = statementAttribute("renderCall").withSpecialSymbol(WRITER_SYMBOL.getName(), WRITER_SYMBOL.getTypeName()).withSpecialSymbol(ESCAPER_SYMBOL.getName(), ESCAPER_SYMBOL.getTypeName()).withSpecialSymbol(HELPER_SYMBOL.getName(), HELPER_SYMBOL.getTypeName()).build();
  public static final PCFXmlAttributeDeclaration<String> UPDATE_HANDLER = statementAttribute("updateHandler").build();
}
