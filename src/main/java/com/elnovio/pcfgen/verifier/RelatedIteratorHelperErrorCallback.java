/*
 * Reports problems found while resolving iterator references as errors on the configured node,
 * each identified by a message key and its arguments. The two not-found cases attach the error to
 * the node's iterator attribute. The ambiguous and missing cases attach it to the node as a whole.
 */
package com.elnovio.pcfgen.verifier;

import com.elnovio.pcf.schema.pl.elements.CheckedValuesToolbarButtonNode;
import com.elnovio.pcf.util.RelatedIteratorHelper;
import com.elnovio.pcfgen.PCFNode;

public class RelatedIteratorHelperErrorCallback implements RelatedIteratorHelper.ErrorCallback {
  private PCFNode _config;
  private VerifyResults _verifyResults;

  public RelatedIteratorHelperErrorCallback(PCFNode config, VerifyResults verifyResults) {
    _config = config;
    _verifyResults = verifyResults;
  }

  @Override
  public void couldNotFindReferencedIterator(String iterator) {
    _verifyResults.addError(_config,
        CheckedValuesToolbarButtonNode.ITERATOR,
        "Java.Web.PCFVerification.IteratorWidget.CouldNotFindReferencedIterator", iterator);
  }

  @Override
  public void couldNotFindIterator(String id) {
    _verifyResults.addError(_config,
        CheckedValuesToolbarButtonNode.ITERATOR,
        "Java.Web.PCFVerification.IteratorWidget.CouldNotFindIterator", id);
  }

  @Override
  public void ambiguousWithMultipleOccurrences(String iter, String lineNumbers) {
    // The occurrence locations arrive preformatted as one string and are passed through as the
    // second message argument.
    _verifyResults.addError(_config,
        "Java.Web.PCFVerification.IteratorWidget.AmbiguousWithMultipleOccurrences",
        iter, lineNumbers);
  }

  @Override
  public void missingIterator(String iter) {
    _verifyResults.addError(_config,
        "Java.Web.PCFVerification.IteratorWidget.MissingIterator", iter);
  }

  @Override
  public void ambiguous(String iter) {
    _verifyResults.addError(_config,
        "Java.Web.PCFVerification.IteratorWidget.Ambiguous", iter);
  }
}
