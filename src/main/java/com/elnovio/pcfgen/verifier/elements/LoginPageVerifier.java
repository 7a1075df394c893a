/*
 * Verifies login pages with the usual page checks, except that the parent-location check does
 * nothing.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.LoginPage;

public class LoginPageVerifier extends PageVerifier<LoginPage> {

    @Override
    protected void verifyParentLocation() {
      // no parent location
    }

}
