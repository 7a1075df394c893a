/*
 * Generator that never creates a scope: createScope returns null for any element and node, so this
 * generator contributes no symbols.
 */
package com.elnovio.pcfgen.scopes.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ElementScopeGenerator;
import com.elnovio.simplexml.api.IXmlElement;

public class NoOpScopeGenerator extends ElementScopeGenerator {

    public NoOpScopeGenerator() {
    }

    @Override
    public ElementScope createScope(IXmlElement<?> element, PCFNode pcfNode) {
        return null;
    }
}
