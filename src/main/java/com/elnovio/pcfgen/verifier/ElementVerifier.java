/*
 * Base for verifying one PCF node and then its subtree. init must be called before verify. verify
 * skips modal section bases and their children entirely, checks for cancellation when a progress
 * indicator exists, and runs the subclass hook verifySelf. It then verifies each child with a
 * verifier obtained from ElementVerifierFactory, sharing the same context and results.
 */
package com.elnovio.pcfgen.verifier;

import com.elnovio.pcf.api.IProgressIndicator;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodePredicates;

public class ElementVerifier<T extends PCFNode> {
  protected T _element;
  protected VerifyContext _context;
  protected VerifyResults _results;
  protected IProgressIndicator _progress;

  public final void init(T elem, VerifyContext context, VerifyResults results) {
    _element = elem;
    _context = context;
    _results = results;
    _progress = context.getProgressIndicator();
  }

  public final void verify() {
    if(PCFNodePredicates.isModalSectionBase().apply(_element)) {
      return;
    }
    if (_progress != null) {
      _progress.checkCanceled();
    }
    verifySelf();
    verifyChildren();
  }

  protected void verifySelf() {
    // Default behavior does nothing.
  }

  protected void verifyChildren() {
    for (PCFNode child : _element.getChildren()) {
      ElementVerifierFactory.verifierFor(child, _context, _results).verify();
    }
  }
}
