package com.elnovio.pcf.schema;

import com.google.common.collect.ImmutableSet;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.Set;
import java.util.function.Predicate;

/**
 * Predicates over PCF elements.
 */
public final class XmlFindPredicates {
  /**
   * Exact, case-sensitive element names; the two trees count as iterators too.
   */
  private static final Set<String> ITERATORS = ImmutableSet.of("RowIterator", "PanelIterator", "InputIterator",
      "CardIterator", "CellIterator", "LinkIterator", "LocationRefIterator", "MenuItemIterator",
      "AddMenuItemIterator", "TileActionIterator", "RowTree", "MenuItemTree");

  /** True for the elements of the iterator family, whose entries repeat per element of a value. */
  public static final Predicate<IXmlElement<?>> IS_ITERATOR = element -> ITERATORS.contains(element.getName());

  private XmlFindPredicates() {
  }
}
