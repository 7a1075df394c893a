/*
 * Compiles choice widgets: the option attribute is added to the common widget fields, then the
 * choice's radio button child is compiled as a nested element.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ChoiceNode;
import com.elnovio.pcfgen.nodes.Choice;

public class ChoiceCompiler<T extends Choice>
    extends WidgetCompiler<T>
{
  protected String getConfigClass()
  {
    return "com.elnovio.pl.web.detailview.ChoiceWidgetConfig";
  }

  protected String getElementClass()
  {
    return "com.elnovio.pl.web.detailview.ChoiceWidget";
  }

  protected void addFields()
  {
    super.addFields();
    compile( ChoiceNode.OPTION );
    // The nested radio button config is stored in the choice's _radioButtonConfig field.
    compileElement( _source.getRadioButtonConfig(), "_radioButtonConfig" );
  }
}
