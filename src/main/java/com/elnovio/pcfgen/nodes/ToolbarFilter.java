/*
 * Range input for toolbar filters. Its value widget is a required, editable ToolbarFilterValue
 * with a PostOnChange child wired to the toolbar filter listener. The filter is always reported as
 * possibly editable.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ToolbarFilterNode;
import com.elnovio.pcfgen.CustomActionListenerType;
import com.elnovio.pcfgen.IPCFNodeMap;

public class ToolbarFilter extends ToolbarRangeInput
{
  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap nodeMap )
  {
    ToolbarFilterValue rangeValueWidgetConfig = new ToolbarFilterValue( this );
    rangeValueWidgetConfig.setRequired( true );
    rangeValueWidgetConfig.setEditable( "true" );
    
    PostOnChange pocConfig = new PostOnChange( this );
    rangeValueWidgetConfig.addChild( pocConfig );
    pocConfig.setOnChange( CustomActionListenerType.ToolbarFilterPOC.actionListenerString() );
    
    // The value widget's id comes from the name attribute rather than this node's id, and
    // markImplicitId flags it as generated.
    rangeValueWidgetConfig.setId( getName() );
    rangeValueWidgetConfig.markImplicitId();
    return rangeValueWidgetConfig;
  }

  @Override
  public boolean couldBeEditable()
  {
    return true;
  }

  public String getName()
  {
    return getAttribute( ToolbarFilterNode.NAME );
  }

  public String getIterator()
  {
    return getAttribute( ToolbarFilterNode.ITERATOR );
  }
}
