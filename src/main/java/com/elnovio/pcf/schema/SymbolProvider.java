package com.elnovio.pcf.schema;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.ISymbol;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.List;

/**
 * Symbols an expression attribute may use besides the scope's, passed as parameters of its generated method.
 * Entries may be {@code null}; callers skip them.
 */
public interface SymbolProvider {
  /**
   * Order matters: it is the parameter order of the generated method.
   */
  List<ISymbol> getSymbols(IXmlElement<?> element, IPCFSourceMap sourceMap);
}
