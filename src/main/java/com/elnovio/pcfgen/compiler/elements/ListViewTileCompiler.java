/*
 * Extends tile compilation with one extra attribute, the flag for hiding the view-more control on
 * short lists, which is compiled after the inherited tile fields.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcf.schema.pl.elements.ListViewTileNode;
import com.elnovio.pcfgen.nodes.ListViewTile;

/**
 * Matches:
 * <ul>
 * <li>{@link ListViewTileNode}</li>
 * </ul>
 */
public class ListViewTileCompiler extends AbstractTileCompiler<ListViewTile> {

  @Override
  protected void addFields() {
    super.addFields();
    compile(ListViewTileNode.HIDE_VIEW_MORE_IF_SHORT_LIST);
  }
}
