/*
 * Compiles the radio button value inside a choice, reusing the choice option key and always asking
 * for a default setter.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ChoiceNode;
import com.elnovio.pcfgen.nodes.ChoiceRadioButtonValue;

public class ChoiceRadioButtonValueCompiler
    extends RadioButtonValueCompiler<ChoiceRadioButtonValue>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.value.ChoiceRadioButtonValueWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.value.ChoiceRadioButtonValueWidget";
  }

  /**
   * The answer is true for every result type; the argument is ignored.
   */
  protected boolean shouldSetDefaultSetter( String resultType )
  {
    return true;
  }

  protected void addFields()
  {
    super.addFields();
    // Reads the option through ChoiceNode, the same key ChoiceCompiler compiles.
    compile( ChoiceNode.OPTION );
  }
}
