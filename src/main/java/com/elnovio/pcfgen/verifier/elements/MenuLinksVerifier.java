/*
 * Runs the inherited section checks on menu-links sections, then the id-suffix check with
 * "MenuLinks", the same suffix getIdSuffix returns.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.MenuLinks;

public class MenuLinksVerifier extends SectionVerifier<MenuLinks> {

    @Override
    protected void verifySelf() {
        super.verifySelf();
        verifyIdSuffix("MenuLinks");
    }

    @Override
    protected String getIdSuffix() {
        return "MenuLinks";
    }

}
