package com.elnovio.pcf.schema;

import com.elnovio.simplexml.api.IXmlElement;

import java.util.function.Predicate;

/**
 * Searches of an element's surroundings.
 */
public final class XmlFindUtil {
  private XmlFindUtil() {
  }

  /**
   * The nearest proper ancestor of {@code start} that satisfies {@code predicate}, {@code null} if none.
   */
  public static IXmlElement<?> findAncestor(IXmlElement<?> start, Predicate<IXmlElement<?>> predicate) {
    // Starts at the parent, so start itself never matches even when it satisfies the predicate.
    for (IXmlElement<?> current = start.getParent(); current != null; current = current.getParent()) {
      if (predicate.test(current)) {
        return current;
      }
    }
    return null;
  }

  /**
   * The first element, depth first from the root of {@code anywhere}'s tree, whose {@code id} is {@code id};
   * {@code null} if none.
   */
  public static IXmlElement<?> findById(IXmlElement<?> anywhere, String id) {
    IXmlElement<?> root = anywhere;
    // Climbs first so the search covers the whole tree, not just what lies below anywhere.
    while (root.getParent() != null) {
      root = root.getParent();
    }
    return findDescendantById(root, id);
  }

  private static IXmlElement<?> findDescendantById(IXmlElement<?> element, String id) {
    // id must not be null. An element without an id never matches, and the element itself is
    // tested before its children.
    if (id.equals(element.getAttribute("id"))) {
      return element;
    }
    for (IXmlElement<?> child : element.getChildren()) {
      // Depth first, in child order; recursion depth equals tree depth.
      IXmlElement<?> found = findDescendantById(child, id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
