/*
 * Adapts a one-symbol lookup to the list form that SymbolProvider requires; subclasses supply
 * getSymbol.
 */
package com.elnovio.pcf.schema;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.ISymbol;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.Collections;
import java.util.List;

/**
 * A provider of one symbol, which may be {@code null}.
 */
public abstract class SingleSymbolProvider implements SymbolProvider {

  public abstract ISymbol getSymbol(IXmlElement<?> element, IPCFSourceMap sourceMap);

  @Override
  public List<ISymbol> getSymbols(IXmlElement<?> element, IPCFSourceMap sourceMap) {
    // A null symbol still yields a one-entry list holding null, not an empty list.
    return Collections.singletonList(getSymbol(element, sourceMap));
  }
}
