package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.templates.WidgetTemplate;

/**
 * Input whose value widget is compiled from a WidgetTemplate. Its other children stay put until
 * the compiled result shows whether they should move.
 */
public class TemplateInput extends Input
{
  private WidgetTemplate _template;

  public TemplateInput( WidgetTemplate template )
  {
    _template = template;
  }

  @Override
  protected ValueWidget createValueWidget( IPCFNodeMap nodeMap )
  {
    return new TemplateValue( _template, this, false );
  }

  /**
   * Returning false keeps every child on this Input. afterImplicitWidgetsCreated decides later
   * whether to move them.
   */
  @Override
  protected boolean shouldMoveChildToValue( PCFNode stChild )
  {
    return false;
  }

  @Override
  protected void afterImplicitWidgetsCreated( IPCFNodeMap nodeMap )
  {
    super.afterImplicitWidgetsCreated( nodeMap );

    // If the template compiled to a single value widget, the Input's other children
    // are moved into that value widget.

    getChild( TemplateValue.class ).moveOtherChildrenIfSimpleValueWrapper();
  }
}
