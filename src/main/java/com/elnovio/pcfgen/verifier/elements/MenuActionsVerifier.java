/*
 * Runs the inherited section checks on menu-actions sections, then the id-suffix check with
 * "MenuActions", the same suffix getIdSuffix returns.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.MenuActions;

public class MenuActionsVerifier extends SectionVerifier<MenuActions> {

    @Override
    protected void verifySelf() {
        super.verifySelf();
        verifyIdSuffix("MenuActions");
    }

    @Override
    protected String getIdSuffix() {
        return "MenuActions";
    }
}
