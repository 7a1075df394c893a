/*
 * Builds a tile whose content lives in an implicit TemplatePanel. The panel gets copies of the
 * tile's action, render and update handler attributes and takes over its TemplatePanelContents
 * children. It is then inserted first among the tile's children.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.TemplateTileNode;

public class TemplateTile extends AbstractTile
{
  @Override
  protected void createTileSpecificWidgets()
  {
    createTemplatePanel();
  }

  private void createTemplatePanel()
  {
    // The TemplatePanel takes over the tile's handler attributes and its contents.

    TemplatePanel templatePanel = new TemplatePanel( this );

    copyAttributeTo( templatePanel, TemplateTileNode.ACTION_HANDLER );
    copyAttributeTo( templatePanel, TemplateTileNode.RENDER_CALL );
    copyAttributeTo( templatePanel, TemplateTileNode.UPDATE_HANDLER );

    moveChildrenOfType( TemplatePanelContents.class, templatePanel );
    addChild( 0, templatePanel );
  }
}
