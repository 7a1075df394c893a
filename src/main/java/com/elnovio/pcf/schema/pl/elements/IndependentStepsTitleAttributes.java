/*
 * Shares a title for independent steps and its icon, mirroring IconAttributes under prefixed
 * names: the title, icon, alt text and color are STRING expressions, and the icon type is limited
 * to IconTypeEnum.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface IndependentStepsTitleAttributes {
  PCFXmlAttributeDeclaration<String> INDEPENDENT_STEPS_TITLE = expressionAttribute("independentStepsTitle", STRING).build();
  PCFXmlAttributeDeclaration<String> INDEPENDENT_STEPS_TITLE_ICON = expressionAttribute("independentStepsTitleIcon", STRING).build();
  PCFXmlAttributeDeclaration<String> INDEPENDENT_STEPS_TITLE_ICON_ALT_TEXT = expressionAttribute("independentStepsTitleIconAltText", STRING).build();
  PCFXmlAttributeDeclaration<String> INDEPENDENT_STEPS_TITLE_ICON_COLOR = expressionAttribute("independentStepsTitleIconColor", STRING).build();
  PCFXmlAttributeDeclaration<IconTypeEnum> INDEPENDENT_STEPS_TITLE_ICON_TYPE = enumAttribute("independentStepsTitleIconType", IconTypeEnum.class).build();
}
