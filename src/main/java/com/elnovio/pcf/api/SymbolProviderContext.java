package com.elnovio.pcf.api;

/**
 * Context handed to symbol providers of an IDE integration.
 */
public class SymbolProviderContext {
}
