/*
 * Base for the per-element scope builders. Subclasses implement createScope and use the helpers
 * here to fill an ElementScope from the element's direct children: Variable, EntryPointParameter,
 * ExitPointParameter and Require symbols, the Code text, and two built-in symbols. Only direct
 * children are read, never deeper descendants.
 */
package com.elnovio.pcfgen.scopes;

import com.elnovio.pcf.schema.pl.elements.EntryPointParameterNode;
import com.elnovio.pcf.schema.pl.elements.ExitPointParameterNode;
import com.elnovio.pcf.schema.pl.elements.RequireNode;
import com.elnovio.pcf.schema.pl.elements.VariableNode;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.pcf.PCFTypes;
import com.elnovio.simplexml.api.IXmlElement;

public abstract class ElementScopeGenerator {

  public abstract ElementScope createScope(IXmlElement<?> element, PCFNode pcfNode);

  /**
   * Entry and exit point parameters are recorded with source Variable, just like ordinary
   * variables, and take their name from the location-param attribute. Children without that
   * attribute are dropped by addScopeSymbol.
   */
  protected void addVariablesToScope(IXmlElement<?> element, ElementScope elementScope) {
    for (IXmlElement<?> child : element.getChildren()) {
      if (child.getName().equals("Variable")) {
        elementScope.addScopeSymbol(child.getAttribute(VariableNode.NAME.getAttributeName()),
                child.getAttribute(VariableNode.TYPE.getAttributeName()), ScopeSymbol.SymbolSource.Variable, child, VariableNode.NAME.getAttributeName());
      } else if (child.getName().equals("EntryPointParameter")) {
        elementScope.addScopeSymbol(child.getAttribute(EntryPointParameterNode.LOCATION_PARAM.getAttributeName()),
                child.getAttribute(EntryPointParameterNode.TYPE.getAttributeName()), ScopeSymbol.SymbolSource.Variable, child, EntryPointParameterNode.LOCATION_PARAM.getAttributeName());
      } else if (child.getName().equals("ExitPointParameter")) {
        elementScope.addScopeSymbol(child.getAttribute(ExitPointParameterNode.LOCATION_PARAM.getAttributeName()),
                child.getAttribute(ExitPointParameterNode.TYPE.getAttributeName()), ScopeSymbol.SymbolSource.Variable, child, ExitPointParameterNode.LOCATION_PARAM.getAttributeName());
      }
    }
  }

  protected void addRequiresToScope(IXmlElement<?> element, ElementScope elementScope) {
    for (IXmlElement<?> child : element.getChildren()) {
      if (child.getName().equals("Require")) {
        elementScope.addScopeSymbol(child.getAttribute(RequireNode.NAME.getAttributeName()),
                child.getAttribute(RequireNode.TYPE.getAttributeName()), ScopeSymbol.SymbolSource.Require, child, RequireNode.NAME.getAttributeName());
      }
    }
  }

  /**
   * Each Code child overwrites the previous one, so with several the last text wins; with none,
   * the existing code block is left as it was.
   */
  protected void addCodeSegmentToScope(IXmlElement<?> element, ElementScope elementScope) {
    for (IXmlElement<?> child : element.getChildren()) {
      if (child.getName().equals("Code")) {
        elementScope.setCodeBlock(child.getText());
      }
    }
  }

  public static final String IN_EDIT_MODE_SYMBOL = "InEditMode";

  /**
   * InEditMode is added before CurrentLocation. Both have source ScopeBaseClass and no context
   * element or attribute, and neither uses the element argument.
   */
  protected void addBaseSymbolsToScope(IXmlElement<?> element, ElementScope elementScope) {
    addInEditModeSymbol(element, elementScope);
    addCurrentLocation(element, elementScope);
  }

  protected void addInEditModeSymbol(IXmlElement<?> element, ElementScope elementScope) {
    elementScope.addScopeSymbol(IN_EDIT_MODE_SYMBOL, "boolean", ScopeSymbol.SymbolSource.ScopeBaseClass, null, null);
  }

  public static final String CURRENT_LOCATION_SYMBOL = "CurrentLocation";

  /**
   * The type name comes from PCFTypes.PCF_API_LOCATION rather than a literal, unlike the "boolean"
   * used for InEditMode.
   */
  protected void addCurrentLocation(IXmlElement<?> element, ElementScope elementScope) {
    elementScope.addScopeSymbol(CURRENT_LOCATION_SYMBOL, PCFTypes.PCF_API_LOCATION.getName(), ScopeSymbol.SymbolSource.ScopeBaseClass, null, null);
  }
}
