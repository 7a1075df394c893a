/*
 * Pairs a template's simple name with its body text; compilation results carry a list of these.
 */
package com.elnovio.pcfgen.compiler;

public class CGGosuTemplate {
  private String _simpleName;
  private String _body;

  public CGGosuTemplate(String simpleName, String body) {
    _simpleName = simpleName;
    _body = body;
  }

  public String getSimpleName() {
    return _simpleName;
  }

  public String getBody() {
    return _body;
  }

}
