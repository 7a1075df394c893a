/*
 * Builds a scope for an entry-point element that holds only the variables addVariablesToScope
 * collects from it, and returns a new, non-null scope on every call.
 */
package com.elnovio.pcfgen.scopes.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ElementScopeGenerator;
import com.elnovio.simplexml.api.IXmlElement;

public class EntryPointScopeGenerator extends ElementScopeGenerator {

    @Override
    public ElementScope createScope(IXmlElement<?> element, PCFNode pcfNode) {
        ElementScope scope = new ElementScope();
        addVariablesToScope(element, scope);
        return scope;
    }
}
