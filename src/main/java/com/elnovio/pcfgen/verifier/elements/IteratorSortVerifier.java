/*
 * Reports a sort element whose sort order repeats that of another IteratorSort child of the
 * nearest enclosing Iterator. An element with no sort order, or with no enclosing Iterator, is
 * skipped.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.nodes.Iterator;
import com.elnovio.pcfgen.nodes.IteratorSort;

import java.util.List;

public class IteratorSortVerifier extends PCFNodeVerifier<IteratorSort> {

  @Override
  protected void verifySelf() {
    super.verifySelf();

    verifySortOrderIsUnique();
  }

  private void verifySortOrderIsUnique() {
    Iterator iterator = getIteratorConfig();
    Integer elementSortOrder = _element.getSortOrder();

    if (iterator != null && elementSortOrder != null) {

      List<IteratorSort> otherSortElements =
          iterator.getChildrenOfType(IteratorSort.class);

      for (IteratorSort otherSortElement : otherSortElements) {
        // The identity test keeps the element from matching itself, and sort orders are compared
        // by value with equals. One error is added per matching element. For example, an element
        // whose order 1 is shared by two others gets two errors.
        if (otherSortElement != _element) {
          if (otherSortElement.getSortOrder() != null
              && elementSortOrder.equals(otherSortElement.getSortOrder())) {
            _results.addError(_element,
                "Java.Web.PCFVerification.IteratorSortWidget.DuplicateSortElements",
                elementSortOrder);
          }
        }
      }
    }
  }

  private Iterator getIteratorConfig() {
    return PCFNodeFindUtil.findAncestor(_element, Iterator.class);
  }
}
