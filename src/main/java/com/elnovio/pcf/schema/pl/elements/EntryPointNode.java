/*
 * Declares a top-level entry point with two location references: the target location and a failure
 * page.
 */
package com.elnovio.pcf.schema.pl.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;

public class EntryPointNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<String> FAILURE_PAGE = locationRefAttribute("failurePage").build();
  public static final PCFXmlAttributeDeclaration<String> LOCATION = locationRefAttribute("location").build();
}
