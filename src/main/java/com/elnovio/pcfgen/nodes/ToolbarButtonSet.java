/*
 * Section of toolbar buttons that hides ReferencedWidget children from the non-custom child
 * listing. It finds its referenced iterators and row trees with a single PCFNodeFindUtil search.
 */
package com.elnovio.pcfgen.nodes;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;

import java.util.List;

import javax.annotation.Nullable;

public class ToolbarButtonSet extends Section
{
  @Override
  public Iterable<PCFNode> getNonCustomChildren()
  {
    return Iterables.filter( super.getNonCustomChildren(), new Predicate<PCFNode>()
    {
      @Override
      public boolean apply( @Nullable PCFNode input )
      {
        return !(input instanceof ReferencedWidget);
      }
    } );
  }

  public List<PCFNode> getReferencedIterators()
  {
    // Matches either ReferencedIterator or ReferencedRowTree nodes in one pass.
    return PCFNodeFindUtil.findChildren( this, Predicates.or( Predicates.instanceOf( ReferencedIterator.class ), Predicates.instanceOf( ReferencedRowTree.class ) ) );
  }
}
