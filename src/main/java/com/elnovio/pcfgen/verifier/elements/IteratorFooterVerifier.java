/*
 * After the widget checks, reports an error when an iterator footer has more than one
 * IteratorFooterRow child. Zero or one row passes.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.IteratorFooter;
import com.elnovio.pcfgen.nodes.IteratorFooterRow;

public class IteratorFooterVerifier<T extends IteratorFooter> extends WidgetVerifier<T> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifySingleFooterRow();
  }

  private void verifySingleFooterRow() {
    // Only direct children are counted, so a footer row nested deeper does not count.
    if (_element.getChildrenOfType(IteratorFooterRow.class).size() > 1) {
      _results.addError(_element,
          "Java.Web.PCFVerification.RowIteratorWidget.MultipleRowsSpecifyFooters");
    }
  }
}
