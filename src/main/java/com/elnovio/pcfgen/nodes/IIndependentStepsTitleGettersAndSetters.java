/*
 * Read accessors for the independent-steps title and its icon, icon type, icon color and icon alt
 * text attributes, each returning the raw attribute string. ISectionTitleGettersAndSetters copies
 * these same five attributes into section title attributes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.IndependentStepsTitleAttributes;
import com.elnovio.pcfgen.IPCFNode;

public interface IIndependentStepsTitleGettersAndSetters extends IPCFNode {
  default String getIndependentStepsTitle() {
    return getAttribute(IndependentStepsTitleAttributes.INDEPENDENT_STEPS_TITLE);
  }

  default String getIndependentStepsTitleIcon() {
    return getAttribute(IndependentStepsTitleAttributes.INDEPENDENT_STEPS_TITLE_ICON);
  }

  default String getIndependentStepsTitleIconType() {
    return getAttribute(IndependentStepsTitleAttributes.INDEPENDENT_STEPS_TITLE_ICON_TYPE);
  }

  default String getIndependentStepsTitleIconColor() {
    return getAttribute(IndependentStepsTitleAttributes.INDEPENDENT_STEPS_TITLE_ICON_COLOR);
  }

  default String getIndependentStepsTitleIconAltText() {
    return getAttribute(IndependentStepsTitleAttributes.INDEPENDENT_STEPS_TITLE_ICON_ALT_TEXT);
  }
}
