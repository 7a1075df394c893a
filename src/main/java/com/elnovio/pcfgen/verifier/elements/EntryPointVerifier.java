/*
 * Checks an entry point node against the context's node map. Its location reference must resolve,
 * and an optional failure page key must name a Location node. Its variables and requires are then
 * checked by the shared variable verifier, and every problem is added to the shared results.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.LocationRefExpression;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.EntryPoint;
import com.elnovio.pcfgen.nodes.Location;

public class EntryPointVerifier extends PCFNodeVerifier<EntryPoint> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyLocation();
    verifyFailurePage();
    verifyParameters();
  }

  private void verifyLocation() {
    LocationRefExpression locationRefExpression = _element.getLocationRefExpression();
    // A missing reference and a reference that resolves to null give the same error.
    if (locationRefExpression == null
        || locationRefExpression.resolveReference(_context.getNodeMap()) == null) {
      _results.addError(_element,
          "Java.Web.PCFVerification.EntryPoint.MissingLocation");
    }
  }

  private void verifyFailurePage() {
    if (_element.hasFailurePage()) {
      String failurePage = _element.getFailurePage();
      // There are two distinct errors here, one for an unknown key and one for a key naming a node
      // that is not a Location. Their arguments come in opposite order.
      PCFNode node = _context.getNodeMap().getNode(failurePage);
      if (node == null) {
        _results.addError(_element,
            "Java.Web.PCFVerification.Location.IllegalLocationKey",
            "Location", failurePage);
      } else if (! (node instanceof Location)) {
        _results.addError(_element,
            "Java.Web.PCFVerification.Location.IllegalLocationKeyType",
            failurePage, "Location");
      }
    }
  }

  private void verifyParameters() {
    VariableVerifier.verifyVariablesAndRequires(_element, _results);
  }
}
