/*
 * Tile that wraps its row iterators in an implicit list-view panel. createTileSpecificWidgets
 * builds the panel, copies display attributes onto it, moves the RowIterator children into it and
 * inserts it as the first child. Later hooks copy the hide-view-more setting to a ViewMoreLink
 * child, if there is one, and hide the paging widget of each moved iterator. The _listView field
 * is shared across these steps, so the panel must exist before afterImplicitWidgetsCreated runs.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ListViewPanelNode;
import com.elnovio.pcf.schema.pl.elements.ListViewTileNode;
import com.elnovio.pcf.schema.pl.elements.RowIteratorNode;
import com.elnovio.pcfgen.IPCFNodeMap;

public class ListViewTile extends AbstractTile {
  /**
   * Stays null until createTileSpecificWidgets runs; afterImplicitWidgetsCreated would throw
   * NullPointerException if it ran first.
   */
  private ListViewPanel _listView = null;

  public ListViewPanel getImplicitListViewPanel() {
    return _listView;
  }

  @Override
  protected void createTileSpecificWidgets() {
    // Create an implicit ListViewPanel and move the implicit IteratorNodes into it
    _listView = new ListViewPanel(this);

    // Copy relevant attributes
    _listView.setAttribute(ListViewPanelNode.ALTERNATE_ENTRY_STYLE, this.getAttribute(ListViewTileNode.ALTERNATE_ENTRY_STYLE));
    _listView.setAttribute(ListViewPanelNode.STRETCH, this.getAttribute(ListViewTileNode.STRETCH));
    _listView.setAttribute(ListViewPanelNode.LISTVIEW_STYLE, this.getAttribute(ListViewTileNode.LISTVIEW_STYLE));
    // The panel id is the tile id plus "_LV", so "Claims" gives "Claims_LV"; a missing tile id
    // gives "null_LV" through string concatenation.
    _listView.setAttribute(ListViewPanelNode.ID, this.getAttribute(ListViewTileNode.ID) + "_LV");
    _listView.setAttribute(ListViewPanelNode.DISABLE_USER_CUSTOMIZATION, "true");
    setAttribute(ListViewTileNode.ID, this.getAttribute(ListViewTileNode.ID));

    // move RowIterator children from ListViewTile into the ListViewPanel
    moveChildrenOfType(RowIterator.class, _listView);

    // Index 0 places the panel ahead of all the tile's remaining children.
    addChild(0,_listView);
  }

  @Override
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) {
    super.doCreateImplicitWidgets(nodeMap);

    ViewMoreLink link = getChild(ViewMoreLink.class);

    if (link != null) {
      // Copy the attribute
      link.setHideViewMoreIfShortList(getAttribute(ListViewTileNode.HIDE_VIEW_MORE_IF_SHORT_LIST), ListViewTileNode.HIDE_VIEW_MORE_IF_SHORT_LIST);
    }
  }

  @Override
  protected void afterImplicitWidgetsCreated(IPCFNodeMap nodeMap) {

    // Walks the iterators inside the panel, since the move has taken them out of the tile's own
    // child list.
    _listView.getChildrenOfType(RowIterator.class).forEach(rowIterator -> {
      // use "pageSize" as the maxRows field
      rowIterator.setAttribute(RowIteratorNode.PAGE_SIZE, ListViewTileNode.MAX_ROWS.toString());
      // Turn off the paging from the ListView
      rowIterator.getIteratorPaging().setVisible("false");
    });
  }
}
