/*
 * A location reference parsed from source text, exposing its id and arguments and rebuilding a go
 * call.
 */
package com.elnovio.pcfgen;

public class LocationRefExpression extends RefExpression {

  public LocationRefExpression(String source) {
    super(source);
  }

  public String getLocationId() {
    return getRefId();
  }

  public String getArguments() {
    return getRefArguments();
  }

  public String getGoExpression() {
    return "pcf." + getLocationId() + ".go" + getArguments();
  }

}
