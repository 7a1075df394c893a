package com.elnovio.pcfgen.scopes.elements;

import com.elnovio.pcf.schema.pl.elements.ActionArgAttributes;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ElementScopeGenerator;
import com.elnovio.pcfgen.scopes.ScopeSymbol;
import com.elnovio.simplexml.api.IXmlElement;

/**
 * Action widgets get a scope only for the ArgValue symbol, typed by the element's arg type
 * attribute.
 */
public class ActionWidgetScopeGenerator extends ElementScopeGenerator {

    public ActionWidgetScopeGenerator() {
    }

    @Override
    public ElementScope createScope(IXmlElement<?> element, PCFNode pcfNode) {
        //Should only define the ArgValue scoped symbol if we have an Arg Type
        String argType = element.getAttribute(ActionArgAttributes.ARG_TYPE.getAttributeName());
        if (argType != null) {
            ElementScope scope = new ElementScope();
            scope.addScopeSymbol("ArgValue", argType, ScopeSymbol.SymbolSource.ArgValue, element, null); // todo: need an attribute for Arg Type: <enum.ab.bc.Owner, enum.ab.bc.Driver>
            return scope;
        }
        // Null, not an empty scope, when no arg type is given.
        return null;
    }
}
