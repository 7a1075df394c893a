/*
 * Adds one rule to the inherited cell checks: a link cell with a non-empty sortBy needs a
 * non-empty id.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Strings;
import com.elnovio.pcf.schema.pl.elements.LinkCellNode;
import com.elnovio.pcfgen.nodes.LinkCell;

public class LinkCellVerifier<T extends LinkCell> extends CellVerifier<T> {
  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyIdAndSortBySetTogether();
  }

  private void verifyIdAndSortBySetTogether() {
    String sortBy = _element.getSortBy();
    String id = _element.getId();
    if (!Strings.isNullOrEmpty(sortBy) && Strings.isNullOrEmpty(id)) {
      // The error is tied to the SORT_BY attribute, and an empty sortBy counts as not set.
      _results.addError(_element, LinkCellNode.SORT_BY, "Java.Web.PCFVerification.LinkCellWidget.IdRequiredWhenSortByProvided");
    }
  }
}
