/*
 * Screen section that first lets the base section build its implicit widgets. Unless the screen is
 * a modal base class, it then makes sure a title bar exists and that a screen-scoped Messages
 * widget sits directly after it. Last, it records in a boolean attribute whether it has a
 * Dashboard child, and it does this even for modal base classes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.PCFXmlElementSchema;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.Optional;

public class Screen extends Section
{
  public static final XmlAttributeDeclaration<Boolean> IS_DASHBOARD_CONTAINER = PCFXmlElementSchema.booleanAttribute( "$$isDashboardContainer" ).build();

  public Screen()
  {
  }

  public Screen( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  protected void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );
    if( !isModalBaseClass() )
    {
      // An existing title bar is reused wherever it sits; otherwise a new one is inserted at index
      // 0 with the implicit id "ttlBar".
      TitleBar titleBar = getTitleBar().orElseGet( () -> {
        TitleBar ttlBar = new TitleBar( this );
        ttlBar.setId( "ttlBar" );
        ttlBar.markImplicitId();
        addChild( 0, ttlBar );
        return ttlBar;
      } );
      // Messages marked as group scope do not count, so a screen that holds only those still gets
      // its own.
      if( !hasMessagesForCurrentScope() )
      {
        // The index is read after any insertion, so a new title bar at 0 puts the new Messages at
        // 1.
        int titleBarIndex = getChildren().indexOf( titleBar );
        Messages msgs = new Messages( this );
        msgs.setId( "_msgs" );
        msgs.markImplicitId();
        addChild( titleBarIndex + 1, msgs );
      }
    }

    // Stored as the string "true" or "false".
    setAttribute( IS_DASHBOARD_CONTAINER, isDashboardContainer().toString() );
  }

  public Boolean isDashboardContainer() {
    return hasChild( Dashboard.class );
  }

  private Optional<TitleBar> getTitleBar()
  {
    return Optional.ofNullable( getChild( TitleBar.class ) );
  }

  private boolean hasMessagesForCurrentScope()
  {
    return getChildrenOfType( Messages.class ).stream().anyMatch( messages -> !messages.isGroupScope() );

  }
}
