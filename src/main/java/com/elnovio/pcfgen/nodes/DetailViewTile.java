/*
 * Tile that, when its tile-specific widgets are created, moves its TileInputColumn children into a
 * new DetailViewPanel child and then adds a badge.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.DetailViewPanelNode;
import com.elnovio.pcf.schema.pl.elements.DetailViewTileNode;

public class DetailViewTile extends AbstractTile {

  @Override
  protected void createTileSpecificWidgets() {
    createDetailView();
    Badge.createBadgeFor(this);
  }

  private void createDetailView() {
    DetailViewPanel detailView = new DetailViewPanel(this);

    detailView.setAttribute(DetailViewPanelNode.COLUMN_DIVIDER, getAttribute(DetailViewTileNode.COLUMN_DIVIDER));
    // The panel id is the tile id plus "_DV", e.g. "Summary" becomes "Summary_DV".
    detailView.setAttribute(DetailViewPanelNode.ID, getAttribute(DetailViewTileNode.ID) + "_DV");

    setAttribute(DetailViewTileNode.ID, getAttribute(DetailViewTileNode.ID));

    // The columns are moved before addChild, so the panel already holds them when it joins the
    // tile.
    moveChildrenOfType(TileInputColumn.class, detailView);

    addChild(detailView);
  }

}
