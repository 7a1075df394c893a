package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcf.schema.pl.elements.PanelIteratorNode;
import com.elnovio.pcfgen.nodes.PanelIterator;
import com.elnovio.pcfgen.nodes.PanelSet;

public class PanelIteratorVerifier extends PageableIteratorVerifier<PanelIterator>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();

    // Only a paging iterator directly inside a PanelSet is checked. Other parents pass.
    if( _element.isPaging() )
    {
      // Pagination only works when the panel iterator is the single panel iterator of a panel set.
      if( _element.getParent() instanceof PanelSet )
      {
        // The count includes this iterator itself, so a size above one means it has a sibling
        // panel iterator. The error points at pageSize.
        if( _element.getParent().getChildrenOfType( PanelIterator.class ).size() > 1 )
        {
          _results.addError( _element, PanelIteratorNode.PAGE_SIZE,
                             "Java.Web.PCFVerification.PanelIteratorWidget.PaginationOnlyWorksInPanelSetWithSingleChild" );
        }
      }
    }
  }
}
