/*
 * Declares a job wizard, marked by AbstractTopElementNode as able to be the top element of a PCF
 * file, with expressions for its initial step (String) and job type (Object).
 */
package com.elnovio.pcf.schema.pc.elements;

import com.elnovio.pcf.schema.PCFXmlAttributeDeclaration;
import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcf.schema.pl.elements.AbstractTopElementNode;

public class JobWizardNode extends PCFXmlElementSchema implements AbstractTopElementNode {
  public static final PCFXmlAttributeDeclaration<String> INITIAL_STEP = expressionAttribute("initialStep", STRING).build();
  public static final PCFXmlAttributeDeclaration<String> JOB_TYPE = expressionAttribute("jobType", OBJECT).build();
}
