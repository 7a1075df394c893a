/*
 * After the widget checks, reports an error when an iterator header has more than one
 * IteratorHeaderRow child. Zero or one row passes.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.IteratorHeader;
import com.elnovio.pcfgen.nodes.IteratorHeaderRow;

public class IteratorHeaderVerifier<T extends IteratorHeader> extends WidgetVerifier<T> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifySingleHeaderRow();
  }

  private void verifySingleHeaderRow() {
    // Only direct children are counted, so a header row nested deeper does not count.
    if (_element.getChildrenOfType(IteratorHeaderRow.class).size() > 1) {
      _results.addError(_element,
          "Java.Web.PCFVerification.RowIteratorWidget.MultipleRowsSpecifyHeaders");
    }
  }
}
