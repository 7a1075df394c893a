/*
 * Adds one rule to the inherited iterator checks: an iterator that appends page info while paging
 * is off is reported as an error, after the parent checks run.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.PageableIterator;

public class PageableIteratorVerifier<T extends PageableIterator> extends IteratorVerifier<T>
{
  @Override
  protected void verifySelf()
  {
    super.verifySelf();
    verifyNoAppendPageInfoIfNoPaging();
  }

  private void verifyNoAppendPageInfoIfNoPaging()
  {
    if( !_element.isPaging() && _element.isAppendPageInfo() )
    {
      _results.addError( _element, "Java.Web.PCFVerification.IteratorWidget.CannotHaveAppendPageInfoWithoutPaging" );
    }
  }
}
