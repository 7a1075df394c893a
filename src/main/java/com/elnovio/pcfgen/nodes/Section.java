/*
 * Base section widget. After the parent widget's implicit-widget step, it indexes its
 * ReferencedWidget children by target widget name for getReferencedWidget. It reads its modes from
 * the mode attribute. It separates a modal base class, whose flag is set from outside and which
 * stops child generation, from a modal subclass, which simply has a mode attribute.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.DetailViewPanelNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.SectionModes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Section extends Widget
{
  /**
   * Set through setBaseMode; when true, shouldGenerateChildren returns false and Screen skips
   * adding a title bar and messages.
   */
  private boolean _isBaseMode = false;
  private Map<String, ReferencedWidget> _referencedWidgetMap = new HashMap<>();

  public Section()
  {
  }

  public Section( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );
    createReferencedWidgetMap();
  }

  private void createReferencedWidgetMap()
  {
    // If two ReferencedWidget children target the same widget, the later one replaces the earlier
    // one in the map.
    for( ReferencedWidget w : getChildrenOfType( ReferencedWidget.class ) )
    {
      _referencedWidgetMap.put( w.getWidget(), w );
    }
  }

  @Override
  public boolean isNamingContainer()
  {
    // A section acts as a naming container only when it has an id.
    return hasId();
  }

  private String getModeString()
  {
    return getAttribute( DetailViewPanelNode.MODE );
  }

  @Override
  public SectionModes getModes()
  {
    return SectionModes.create( getModeString() );
  }

  @Override
  public Set<Class<? extends PCFNode>> possibleModalTypes()
  {
    // Uses the runtime class, so a subclass such as Screen reports its own class, not Section.
    return Collections.singleton( getClass() );
  }

  @Override
  public boolean shouldGenerateChildren()
  {
    return !isModalBaseClass();
  }

  public boolean isModalBaseClass()
  {
    return _isBaseMode;
  }

  public void setBaseMode( boolean baseMode )
  {
    _isBaseMode = baseMode;
  }

  public boolean isModalSubClass()
  {
    return hasAttribute( DetailViewPanelNode.MODE );
  }

  public ReferencedWidget getReferencedWidget( String target )
  {
    // Returns null when no ReferencedWidget targets this name, which includes any call made before
    // implicit widgets have been created.
    return _referencedWidgetMap.get( target );
  }

}
