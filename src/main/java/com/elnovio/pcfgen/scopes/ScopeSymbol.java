/*
 * A named, typed symbol tagged with its source, the element that defines it and the name of the
 * declaring attribute. Name and type live in Symbol, and IScopeSymbol is the interface callers
 * receive.
 */
package com.elnovio.pcfgen.scopes;

import com.elnovio.pcf.api.IScopeSymbol;
import com.elnovio.pcf.schema.Symbol;
import com.elnovio.simplexml.api.IXmlElement;

public class ScopeSymbol extends Symbol implements IScopeSymbol {
  /**
   * ScopeBaseClass marks the built-in symbols, which are added with no context element or
   * attribute.
   */
  public static enum SymbolSource {ArgValue, CurrentSelection, IteratedValue, PrintSectionSelectedValue, Require, SearchCriteriaValue, SearchResultsValue, TreeViewValue, Variable, WizardStepIteratedValue, ScopeBaseClass}
  private SymbolSource _source;
  /** the element that defines this symbol */
  private IXmlElement _context = null;
  /** The name of the attribute that declared this symbol, if applicable */
  private String _attributeContextName = null;

  public ScopeSymbol(String name, String type, SymbolSource source, IXmlElement context, String attributeContextName) {
    super(name, type);
    _source = source;
    _context = context;
    _attributeContextName = attributeContextName;
  }

  public SymbolSource getSource() {
    return _source;
  }

  public IXmlElement getContext() {
    return _context;
  }

  public String getAttributeContextName() {
    return _attributeContextName;
  }

  /**
   * Equality adds source and attribute name to Symbol's own check but ignores the context element.
   * Two symbols that are equal under Symbol's rules and come from the same source and attribute
   * are therefore equal even when different elements define them.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    ScopeSymbol that = (ScopeSymbol) o;

    if (_attributeContextName != null ? !_attributeContextName.equals(that._attributeContextName) : that._attributeContextName != null) return false;
    if (_source != that._source) return false;

    return true;
  }

  /**
   * Hashes the same two extra fields that equals compares and leaves the context out, so equal
   * symbols always share a hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (_source != null ? _source.hashCode() : 0);
    result = 31 * result + (_attributeContextName != null ? _attributeContextName.hashCode() : 0);
    return result;
  }
}
