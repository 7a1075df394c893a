/*
 * Builds header or footer rows for an iterator. For each Row in the iterator's entry, it makes a
 * facet row with one cell per explicit cell, using the subclass's facet cell or a padding cell.
 * The row is kept only if at least one real facet cell was found. Subclasses supply the row type,
 * the facet-cell lookup and the padding cell.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.ActionBaseNode;
import com.elnovio.pcf.schema.pl.elements.ValueCellTypeNode;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class IteratorFacet extends Widget
{
  protected IteratorFacet( PCFNode implicitParent )
  {
    super( implicitParent );
  }

  @Override
  public void doCreateImplicitWidgets( IPCFNodeMap nodeMap )
  {
    super.doCreateImplicitWidgets( nodeMap );

    makeRow( nodeMap );
  }

  private void makeRow( IPCFNodeMap nodeMap )
  {
    Iterator iteratorConfig = getAncestor( Iterator.class );
    // Only checked when assertions are enabled; otherwise a missing ancestor fails at the next
    // line.
    assert iteratorConfig != null;

    List<Row> modelRows = new ArrayList<Row>();
    IteratorEntry iteratorElement = iteratorConfig.ensureIteratorEntry();
    modelRows.addAll( iteratorElement.getChildrenOfType(Row.class) );

    for( Row modelRow : modelRows )
    {
      Row row = createRow( nodeMap );
      // Skips cells that were created implicitly but includes ModalCellRef entries, which are
      // resolved to their cell config below.
      List< PCFNode > cells = PCFNodeFindUtil.findNonCustomDescendants( modelRow,
              e -> e instanceof Cell && !( (Cell)e ).isImplicitlyCreated() ||
                   e instanceof ModalCellRef);

      boolean needFacetRow = false;
      for( Object cfg : cells )
      {
        Cell cellConfig = cfg instanceof ModalCellRef
                          ? ((ModalCellRef) cfg).getCellWidgetConfig()
                          : (Cell) cfg;
        Cell newCell = getCellConfig( cellConfig );
        // Example: in a three-cell row where only the middle cell has a facet cell, two padding
        // cells are added and the row is kept. If no cell has a facet cell, the row is built but
        // never added.
        if( newCell == null )
        {
          newCell = createEmptyCellForPadding( cellConfig );
          initializePaddingCell( newCell, cellConfig );
          newCell.doCreateImplicitWidgets( nodeMap );
        }
        else
        {
          needFacetRow = true;
        }
        row.addChild( newCell );
      }

      if( needFacetRow )
      {
        addChild( row );
      }
    }
  }

  protected abstract Cell createEmptyCellForPadding( Cell cellConfig );

  protected abstract Row createRow( IPCFNodeMap nodeMap );

  protected abstract Cell getCellConfig( Cell cellConfig );

  /**
   * Copies visibility, both hide flags and colspan, so padding spans the same columns and shows
   * under the same conditions; HIDE_IF_EDITABLE is kept from being passed on to the value.
   */
  private void initializePaddingCell( Cell facetCellConfig, Cell cellConfig )
  {
    facetCellConfig.setVisible( cellConfig.getVisible(), ActionBaseNode.VISIBLE );
    facetCellConfig.setHideIfEditable( cellConfig.getHideIfEditable() );
    facetCellConfig.setHideIfReadOnly( cellConfig.getHideIfReadOnly() );
    facetCellConfig.setColspan( cellConfig.getColspan() );
    facetCellConfig.addAttributeNotToPassToValue( ValueCellTypeNode.HIDE_IF_EDITABLE.getAttributeName());
  }
}
