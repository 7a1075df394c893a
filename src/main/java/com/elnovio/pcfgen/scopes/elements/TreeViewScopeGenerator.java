/*
 * Creates a scope for a tree view that holds one symbol for the current tree element, named and
 * typed by the element's attributes.
 */
package com.elnovio.pcfgen.scopes.elements;

import com.elnovio.pcf.schema.pl.elements.TreeViewNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.scopes.ElementScope;
import com.elnovio.pcfgen.scopes.ElementScopeGenerator;
import com.elnovio.pcfgen.scopes.ScopeSymbol;
import com.elnovio.simplexml.api.IXmlElement;

public class TreeViewScopeGenerator extends ElementScopeGenerator {

    public TreeViewScopeGenerator() {
    }

    @Override
    public ElementScope createScope(IXmlElement<?> element, PCFNode pcfNode) {
        ElementScope scope = new ElementScope();

        String elementName = element.getAttribute(TreeViewNode.ELEMENT_NAME.getAttributeName());
        String elementType = element.getAttribute(TreeViewNode.ELEMENT_TYPE.getAttributeName());

        // apply default type if none supplied
        if (elementType == null) {
            elementType = "java.lang.Object";
        }
        // Without a name attribute the scope is returned empty, not null. With a name but no type,
        // for example elementName node, the symbol is node of type java.lang.Object.
        if (elementName != null) {
            scope.addScopeSymbol(elementName, elementType, ScopeSymbol.SymbolSource.TreeViewValue, element, TreeViewNode.ELEMENT_NAME.getAttributeName());
        }
        return scope;
    }
}
