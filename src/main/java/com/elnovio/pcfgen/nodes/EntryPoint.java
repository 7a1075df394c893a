/*
 * Node for an entry point that reads its location and failure-page attributes.
 * getLocationRefExpression wraps the location in a LocationRefExpression, and hasFailurePage tests
 * whether the attribute is present before getFailurePage reads it.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.pl.elements.EntryPointNode;
import com.elnovio.pcfgen.LocationRefExpression;
import com.elnovio.pcfgen.PCFNode;

public class EntryPoint extends PCFNode {

  /**
   * @noinspection UnnecessaryThis
   */
  public String getLocation() {
    return this.getAttribute(EntryPointNode.LOCATION);
  }

  public LocationRefExpression getLocationRefExpression() {
    String location = getLocation();
    // With no location set, this returns null rather than building an expression from null.
    if (location == null) {
      return null;
    }
    return new LocationRefExpression(location);
  }

  public boolean hasFailurePage() {
    return hasAttribute(EntryPointNode.FAILURE_PAGE);
  }

  /**
   * @noinspection UnnecessaryThis
   */
  public String getFailurePage() {
    return this.getAttribute(EntryPointNode.FAILURE_PAGE);
  }
}
