/*
 * A base for tile panels, which start out non-editable. When implicit widgets are created, a tile
 * adds its own widgets and then an optional view-more link built from the tile's view-more
 * attributes.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.AbstractTileNode;
import com.elnovio.pcf.schema.pl.elements.ActionBaseNode;
import com.elnovio.pcf.schema.pl.elements.ValueInputTypeNode;
import com.elnovio.pcfgen.IPCFNodeMap;

public abstract class AbstractTile extends AbstractPanelDef {

  public AbstractTile() {
    // Tiles are not editable by default
    setAttribute(ValueInputTypeNode.EDITABLE, "false");
  }

  protected abstract void createTileSpecificWidgets();

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    // The parent's implicit widgets come first, then the tile-specific ones, so the link is added
    // after all of them.
    super.doCreateImplicitWidgets(nodeMap);

    createTileSpecificWidgets();

    // Handle any viewMore link on the panel
    if (getAttribute(AbstractTileNode.VIEW_MORE) != null) {
      ViewMoreLink _link = new ViewMoreLink(this);
      _link.setId("_viewMore");
      _link.markImplicitId();

      // Copy the link label
      _link.setLabel(getAttribute(AbstractTileNode.VIEW_MORE_LABEL));

      // Copy the action properties
      _link.setAction(getAttribute(AbstractTileNode.VIEW_MORE));
      // Records the tile's VIEW_MORE attribute as the source of the link's ACTION, and the same is
      // done for visibility below.
      _link.setSourceAttributeName(ActionBaseNode.ACTION, AbstractTileNode.VIEW_MORE);

      _link.setVisible(getAttribute(AbstractTileNode.VIEW_MORE_VISIBLE));
      _link.setSourceAttributeName(ActionBaseNode.VISIBLE, AbstractTileNode.VIEW_MORE_VISIBLE);

      // Add the implicit link
      addChild(_link);
    }
  }

  @Override
  public String getSmokeTestSuperClass() {
    return "gw.smoketest.platform.web.TileElement";
  }
}
