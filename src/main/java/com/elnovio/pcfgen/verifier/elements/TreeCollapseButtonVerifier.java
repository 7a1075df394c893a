package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.TreeCollapseButton;

public class TreeCollapseButtonVerifier extends IteratorButtonVerifier<TreeCollapseButton> {

  /**
   * Shares verify logic of iterator button and additionally verifies that the iterator is a row tree.
   */
  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyButtonIsUnderRowTree();
  }

  private void verifyButtonIsUnderRowTree() {
    // Any one of the three row-tree properties is enough. A null iterator definition adds no error
    // here.
    if (_iteratorDef != null && !_iteratorDef.isExposeRowTree() && !_iteratorDef.isRowTree() && !_iteratorDef.isReferencedRowTree()) {
      _results.addError(_element, "Java.Web.PCFVerification.TreeButtonWidget.CanOnlyBeInRowTree"); // KEY PROP name="Java.Web.PCFVerification.TreeButtonWidget.CanOnlyBeInRowTree" desc="Tree buttons must be under a RowTree enabled Iterator."
    }
  }
}
