/*
 * Holds one element's scope as an ordered list of symbols, a list of child scopes, a name and a
 * code block, all set through plain adders and setters with no checks. The getters hand back the
 * live lists, so a caller that adds to them changes this scope.
 */
package com.elnovio.pcfgen.scopes;

import com.elnovio.simplexml.api.IXmlElement;

import java.util.ArrayList;
import java.util.List;

public class ElementScope {
  private List<ScopeSymbol> _symbols = new ArrayList<ScopeSymbol>();
  private List<ElementScope> _containedScopes = new ArrayList<ElementScope>();
  private String _scopeName;
  private String _codeBlock;

  public void addSymbol(ScopeSymbol symbol) {
    _symbols.add(symbol);
  }

  /**
   * A null name ends the call with no symbol added, so a Variable or Require child that lacks its
   * name attribute adds nothing; a null type is still accepted.
   */
  public void addScopeSymbol(String name, String type, ScopeSymbol.SymbolSource source, IXmlElement context, String attributeContextName) {
    if (name == null) {
      return;
    }
    _symbols.add(new ScopeSymbol(name, type, source, context, attributeContextName));
  }

  public List<ScopeSymbol> getSymbols() {
    return _symbols;
  }

  public void addContainedScope(ElementScope childScope) {
    _containedScopes.add(childScope);
  }

  public List<ElementScope> getContainedScopes() {
    return _containedScopes;
  }

  public void setScopeName(String scopeName) {
    _scopeName = scopeName;
  }

  public String getScopeName() {
    return _scopeName;
  }

  public String getCodeBlock() {
    return _codeBlock;
  }

  public void setCodeBlock(String codeBlock) {
    _codeBlock = codeBlock;
  }
}
