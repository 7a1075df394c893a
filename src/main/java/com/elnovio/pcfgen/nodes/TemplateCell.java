/*
 * Cell whose value widget is a TemplateValue built from the given widget template. The usual
 * moving of child nodes into the value is turned off here; after the base step, the TemplateValue
 * moves the other children itself when it wraps a simple value.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.templates.WidgetTemplate;

public class TemplateCell extends Cell
{
  private WidgetTemplate _template;

  public TemplateCell( WidgetTemplate template )
  {
    _template = template;
  }

  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap nodeMap )
  {
    return new TemplateValue( _template, this, true );
  }

  @Override
  protected boolean shouldMoveChildToValue( PCFNode stChild )
  {
    // Children are never moved into the value by the base cell logic.
    return false;
  }

  @Override
  protected void afterImplicitWidgetsCreated( IPCFNodeMap nodeMap )
  {
    super.afterImplicitWidgetsCreated( nodeMap );
    // Needs the TemplateValue from createValueWidget to be a child by this point, because getChild
    // is dereferenced directly.
    getChild( TemplateValue.class ).moveOtherChildrenIfSimpleValueWrapper();
  }

}
