/*
 * Maps a wizard step iterator to its generated config and element classes and fills its config
 * from the node.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.WizardStepIteratorNode;
import com.elnovio.pcfgen.nodes.WizardStepIterator;

public class WizardStepIteratorCompiler extends WidgetCompiler<WizardStepIterator>
{
  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.wizard.WizardStepIteratorConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.wizard.WizardStepIterator";
  }

  @Override
  protected void addFields() {
    super.addFields();

    // The element name attribute is written under an explicit field name.
    compile(WizardStepIteratorNode.ELEMENT_NAME,"_elementName");
    // The entry type comes straight from the node, not from an attribute declaration.
    _configNode.setFieldValue("_entryType", _source.getEntryType());

    compile(WizardStepIteratorNode.VALUE);
  }
}
