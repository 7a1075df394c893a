/*
 * Compiles a widget template against its parent node's XML and source id, and adds each resulting
 * node as a child when implicit widgets are created. After that,
 * moveOtherChildrenIfSimpleValueWrapper checks whether compilation produced exactly one
 * ValueWidget child. If it did, every sibling of this node under the shared parent moves into that
 * widget, so compilation must happen before the call.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.templates.WidgetTemplate;

import java.util.List;
import java.util.Optional;

public class TemplateValue extends ValueWidget
{
  private WidgetTemplate _template;
  private PCFNode _parent;
  /**
   * Passed unchanged to compileTemplate as its last argument.
   */
  private boolean _isTemplateCell;

  public TemplateValue( WidgetTemplate template, PCFNode parent, boolean isTemplateCell )
  {
    _template = template;
    _parent = parent;
    _isTemplateCell = isTemplateCell;
  }

  @Override
  public boolean shouldCopyId()
  {
    return false;
  }

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );

    // Template compilation reads the parent's source id and XML node, not this widget's own.
    List<PCFNode> nodes = _template.compileTemplate( _parent.getPcfSourceId(), _parent.getXmlNode(), nodeMap, _isTemplateCell );
    for( PCFNode node : nodes )
    {
      if( Strings.isNullOrEmpty( node.getId() ) )
      {
        // Compiled nodes without an id take the id of the parent node.
        node.setId( _parent.getPcfSourceId() );
      }
      addChild( node );
    }
  }

  @Override
  public boolean allowsRenderId()
  {
    return false;
  }

  public void moveOtherChildrenIfSimpleValueWrapper()
  {
    singleValueWidgetChild().ifPresent( this::moveOtherChildren );
  }

  private Optional<ValueWidget> singleValueWidgetChild()
  {
    // Zero children, two or more children, or a single child that is not a ValueWidget all give an
    // empty result, so the siblings stay where they are.
    List<PCFNode> children = getChildren();
    if( children.size() == 1 )
    {
      PCFNode onlyChild = children.get( 0 );
      if( onlyChild instanceof ValueWidget)
      {
        return Optional.of( (ValueWidget) onlyChild);
      }
    }
    return Optional.empty();
  }

  private void moveOtherChildren( ValueWidget target )
  {
    // Iterates over a snapshot of the sibling list, so removing nodes from the parent does not
    // change the sequence being walked.
    List<PCFNode> allChildren = ImmutableList.copyOf( getParent().getChildren() );

    for( PCFNode node : allChildren )
    {
      if( node != this )
      {
        getParent().removeChild( node );
        target.addChild( node );
      }
    }
  }
}
