/*
 * Represents a location entry point whose signature attribute is parsed into constructor
 * parameters on first request.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcf.schema.DestinationParamsSymbolProvider;
import com.elnovio.pcf.schema.pl.elements.LocationEntryPointNode;
import com.elnovio.pcf.util.ConstructorSignature;
import com.elnovio.pcfgen.PCFNode;

import java.util.List;

public class LocationEntryPoint extends PCFNode {

  /**
   * Cached after the first parse, so a later change to the signature attribute is not re-parsed.
   */
  private List<ConstructorSignature.Parameter> _parameters;

  public String getSignature() {
    return getAttribute(LocationEntryPointNode.SIGNATURE);
  }

  public List<ConstructorSignature.Parameter> getParameters() {
    if (_parameters == null) {
      _parameters = DestinationParamsSymbolProvider.parseParameters(getSignature());
    }
    return _parameters;
  }
  
}
