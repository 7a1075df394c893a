package com.elnovio.pcfgen.verifier.elements;

import com.google.common.base.Strings;
import com.elnovio.pcf.util.RelatedIteratorHelper;
import com.elnovio.pcfgen.nodes.Iterator;
import com.elnovio.pcfgen.nodes.RowIterator;
import com.elnovio.pcfgen.nodes.ToolbarFilter;
import com.elnovio.pcfgen.verifier.RelatedIteratorHelperErrorCallback;
import com.elnovio.simplexml.api.IXmlElement;

public class ToolbarFilterVerifier extends ValueWrapperVerifier<ToolbarFilter> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyIterator();
  }

  /**
   * Inside an Iterator the attribute is redundant. Elsewhere it is required unless the parent is a
   * RowIterator.
   */
  private void verifyIterator() {
    String iteratorId = _element.getIterator();
    if (!Strings.isNullOrEmpty(iteratorId)) {
      // specified iterator...does it make sense to do so? check whether the parent is an Iterator.
      if (_element.getParent() instanceof Iterator) {
        _results.addError(_element, "Java.Web.PCFVerification.ToolbarFilterWidget.IteratorNotNeeded"); // KEY PROP name="Java.Web.PCFVerification.ToolbarFilterWidget.IteratorNotNeeded" desc="Iterator attribute not needed inside Iterator."
      } else {
        // validate the iterator ref: make sure it's there and of the right type
        if (RelatedIteratorHelper.isRefedId(iteratorId)) { // if not a refed id, it must be a variable...skip validation
          IXmlElement boundary = RelatedIteratorHelper.getBoundaryConfig(_element.getXmlNode());
          // The return value is unused; only the errors reported through the callback matter here.
          RelatedIteratorHelper.getIteratorContainer(boundary, new RelatedIteratorHelperErrorCallback(_element, _results), iteratorId, _context.getNodeMap().getSourceMap());
        }
      }
    } else { // no iterator explicitly specified
      // Only the direct parent counts. A RowIterator further up the tree does not satisfy this
      // rule.
      if (!(_element.getParent() instanceof RowIterator)) { // but is not a direct child of a RowIterator
        _results.addError(_element, "Java.Web.PCFVerification.ToolbarFilterWidget.MustSpecifyIterator"); // KEY PROP name="Java.Web.PCFVerification.ToolbarFilterWidget.MustSpecifyIterator" desc="Must specify iterator unless you are a direct child of a RowIterator."
        return;
      }
    }
  }
}
