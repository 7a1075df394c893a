/*
 * Runs the inherited section checks on menu-tree sections, then the id-suffix check with
 * "MenuTree", the same suffix getIdSuffix returns.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.nodes.MenuTree;

public class MenuTreeVerifier extends SectionVerifier<MenuTree> {

    @Override
    protected void verifySelf() {
        super.verifySelf();
        verifyIdSuffix("MenuTree");
    }

    @Override
    protected String getIdSuffix() {
        return "MenuTree";
    }

}
