/*
 * Adds to the inherited section checks an id-suffix check using "MenuItemSet", the same suffix
 * getIdSuffix returns.
 */
package com.elnovio.pcfgen.verifier.elements;

public class MenuItemSetVerifier extends SectionVerifier {

    @Override
    protected void verifySelf() {
        super.verifySelf();
        verifyIdSuffix("MenuItemSet");
    }

    @Override
    protected String getIdSuffix() {
        return "MenuItemSet";
    }

}
