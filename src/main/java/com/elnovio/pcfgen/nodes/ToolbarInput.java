/*
 * Toolbar input whose value widget comes from a new XML element that the node factory wraps. The
 * element is named after the value widget type attribute plus "Value", or is TextValue when that
 * attribute is absent.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ToolbarInputNode;
import com.elnovio.pcf.xml.PCFXmlNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNodeFactory;

public class ToolbarInput extends Input
{
  @Override
  public boolean couldBeEditable()
  {
    // With no editable attribute at all, the input counts as possibly editable; otherwise the
    // inherited rule decides.
    return !hasAttribute( ToolbarInputNode.EDITABLE ) || super.couldBeEditable();
  }

  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap nodeMap )
  {
    PCFXmlNode xmlElement = new PCFXmlNode( getValueWidgetType() );
    return (ValueWidget) PCFNodeFactory.wrapNode( xmlElement, nodeMap );
  } 
  
  private String getValueWidgetType()
  {
    String widgetType = getAttribute( ToolbarInputNode.VALUE_WIDGET_TYPE );
    if( widgetType != null )
    {
      // A type of "Date" yields the element name "DateValue".
      return widgetType + "Value";
    }
    else
    {
      return "TextValue";
    }
  }
}
