/*
 * Supplies only the config and widget class names for a location-ref iterator; all field
 * compilation is inherited unchanged from IteratorCompiler.
 */
package com.elnovio.pcfgen.compiler.elements;

import com.elnovio.pcfgen.nodes.LocationRefIterator;

/**
 * Matches:
 * <ul>
 * <li>{@link LocationRefIteratorNode}</li>
 * </ul>
 */
public class LocationRefIteratorCompiler extends IteratorCompiler<LocationRefIterator> {

  @Override
  protected String getConfigClass() {
    return "com.elnovio.pl.web.navigation.LocationRefIteratorWidgetConfig";
  }

  @Override
  protected String getElementClass() {
    return "com.elnovio.pl.web.navigation.LocationRefIteratorWidget";
  }

}
