/*
 * Declares the attributes of an action's argument as interface constants, which implementing
 * declarations inherit: its type, initial value, range, labels, width, and change and refresh
 * flags.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface ActionArgAttributes {
  PCFXmlAttributeDeclaration<String> ARG_INITIAL_VALUE = expressionAttribute("argInitialValue", OBJECT).build();
  PCFXmlAttributeDeclaration<String> ARG_LABEL = expressionAttribute("argLabel", STRING).build();
  /**
   * Unlike the other arguments, the option label gets a fixed VALUE parameter of type
   * java.lang.Object, the same for every element.
   */
  PCFXmlAttributeDeclaration<String> ARG_OPTION_LABEL = expressionAttribute("argOptionLabel", STRING).withSpecialSymbol("VALUE", OBJECT).build();
  PCFXmlAttributeDeclaration<String> ARG_RANGE = expressionAttribute("argRange", OBJECT).build();
  PCFXmlAttributeDeclaration<String> ARG_TYPE = typeRefAttribute("argType").build();
  PCFXmlAttributeDeclaration<String> ARG_WIDTH = stringAttribute("argWidth").build();
  PCFXmlAttributeDeclaration<Boolean> PERFORM_ACTION_ON_ARG_CHANGE = booleanAttribute("performActionOnArgChange").build();
  PCFXmlAttributeDeclaration<Boolean> RECALCULATE_ARG_ON_REFRESH = booleanAttribute("recalculateArgOnRefresh").build();
}
