package com.elnovio.pcf.api;

/**
 * A symbol that a PCF element or one of its ancestors puts into scope.
 */
public interface IScopeSymbol extends ISymbol {
}
