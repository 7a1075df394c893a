package com.elnovio.pcf.api;

import com.elnovio.simplexml.api.IXmlElement;

import java.util.List;

/**
 * Entry point of the PCF generator for IDE integrations.
 */
public interface IPCFCodegenAPI {
  /**
   * Creates the context for symbol providers, built on the given source map.
   */
  SymbolProviderContext createSymbolProviderContext(IPCFSourceMap sourceMap);

  /**
   * @return the symbols in scope at the element, declared by it or its ancestors
   */
  List<IScopeSymbol> determineScopeSymbols(IXmlElement element, boolean includeIteratorSymbols);

  /**
   * Verifies the PCF file whose top-level element (or its {@code <PCF>} root) is given.
   *
   * @param progressIndicator may be null
   */
  IVerifyResults verifyPCFConfig(IXmlElement topLevelPCFGroup, IPCFSourceMap sourceMap, IProgressIndicator progressIndicator);
}
