/*
 * Testable widget node for a wizard step iterator. It exposes the value expression and the
 * per-entry variable name from its attributes, and an entry type derived from its XML node by
 * IteratorTypeHelper.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.WizardStepIteratorNode;
import com.elnovio.pcf.util.IteratorTypeHelper;

public class WizardStepIterator extends Widget {

  public String getValue() {
    return getAttribute( WizardStepIteratorNode.VALUE );
  }

  public String getEntryName() {
    return getAttribute( WizardStepIteratorNode.ELEMENT_NAME );
  }

  public String getEntryType() {
    return IteratorTypeHelper.getIteratorEntryType(getXmlNode());
  }

  @Override
  public boolean isTestable(){
    return true;
  }
}
