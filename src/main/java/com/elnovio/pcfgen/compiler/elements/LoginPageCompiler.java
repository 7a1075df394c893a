/*
 * Compiles a login page like any other page, overriding only the config and element class names
 * given to PageCompiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.LoginPage;

public class LoginPageCompiler extends PageCompiler<LoginPage> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.auth.LoginPageConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.auth.LoginPage";
  }

}
