/*
 * Implements the PCF codegen API by forwarding calls: scope symbol lookups go to one
 * ScopeGenerator built with the instance, and config verification goes to the static PCFVerifier
 * entry point. Symbol provider context creation is not supported and always throws.
 */
package com.elnovio.pcfgen.api;

import com.elnovio.pcf.api.IPCFCodegenAPI;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.IProgressIndicator;
import com.elnovio.pcf.api.IScopeSymbol;
import com.elnovio.pcf.api.IVerifyResults;
import com.elnovio.pcf.api.SymbolProviderContext;
import com.elnovio.pcfgen.scopes.ScopeGenerator;
import com.elnovio.pcfgen.verifier.PCFVerifier;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.List;

public class PCFCodegenAPI implements IPCFCodegenAPI
  {
  /**
   * Created once in the constructor and reused for every determineScopeSymbols call on this
   * instance.
   */
  private ScopeGenerator _scopeGenerator;

  public PCFCodegenAPI()
    {
    _scopeGenerator = new ScopeGenerator();
    }

  @Override
  public SymbolProviderContext createSymbolProviderContext( IPCFSourceMap sourceMap )
    {
    // Callers get UnsupportedOperationException for any source map, so no symbol provider context
    // can be obtained through this class.
    throw new UnsupportedOperationException();
    }

  @Override
  public List<IScopeSymbol> determineScopeSymbols( IXmlElement element, boolean includeIteratorSymbols )
    {
    // Collects symbols for the element and its parents; the flag decides whether iterator symbols
    // are included.
    return _scopeGenerator.determineSymbolsForElementAndParents( element, includeIteratorSymbols );
    }

  @Override
  public IVerifyResults verifyPCFConfig( IXmlElement topLevelPCFGroup, IPCFSourceMap sourceMap, IProgressIndicator progressIndicator )
    {
    return PCFVerifier.verify( topLevelPCFGroup, sourceMap, progressIndicator );
    }
  }
