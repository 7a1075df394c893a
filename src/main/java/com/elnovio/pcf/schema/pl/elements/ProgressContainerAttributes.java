/*
 * Mixin interface giving each implementing element schema the boolean refreshOnProgressComplete
 * declaration.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;

import static com.elnovio.pcf.schema.PCFXmlElementSchema.*;

public interface ProgressContainerAttributes {
  PCFXmlAttributeDeclaration<Boolean> REFRESH_ON_PROGRESS_COMPLETE = booleanAttribute("refreshOnProgressComplete").build();
}
