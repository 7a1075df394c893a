package com.elnovio.pcf.util;

import com.google.common.base.Strings;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * A resolved iterator declaration: the iterator element's name, the type of its entries and the flags it provides.
 */
public final class IteratorOwner {
  private final String _iteratorElementName;
  private final String _elementType;
  private final Set<String> _flags;

  private IteratorOwner(String iteratorElementName, String elementType, Set<String> flags) {
    _iteratorElementName = iteratorElementName;
    _elementType = elementType;
    // An empty set is stored as null, so getFlags returns null rather than an empty set. A
    // non-empty set is kept as passed, not copied.
    _flags = flags.isEmpty() ? null : flags;
  }

  /**
   * Describes an iterator element, or a {@code ReferencedIterator}/{@code ExposeIterator} standing for one: the entry
   * type then comes from its {@code valueType}, the flags from its {@code flags} attribute.
   */
  public static IteratorOwner from(IXmlElement<?> element) {
    if (RelatedIteratorHelper.isIterator(element)) {
      Set<String> flags = new HashSet<>();
      collectToolbarFlags(element, flags);
      return new IteratorOwner(element.getName(), IteratorTypeHelper.getIteratorEntryType(element), flags);
    }
    String valueType = Strings.emptyToNull(element.getAttribute("valueType"));
    // A collection valueType gives its element type: {@code List<Claim>} or {@code Claim[]} gives
    // Claim. Any other valueType is kept as written.
    TypeName componentType = IteratorTypeHelper.getComponentTypeName(valueType);
    return new IteratorOwner(element.getName(), componentType == null ? valueType : componentType.toString(),
        new HashSet<>(IdRefs.split(element.getAttribute("flags"))));
  }

  /** The XML element name of the iterator, e.g. {@code RowIterator}. */
  public String getIteratorElementName() {
    return _iteratorElementName;
  }

  /** The declared entry type, or null if none is declared. */
  public String getElementType() {
    return _elementType;
  }

  /** A new mutable set of the flag names the iterator provides, or null if it provides none. */
  public Set<String> getFlags() {
    // A new copy on each call, so callers may change the result without affecting this owner.
    return _flags == null ? null : new HashSet<>(_flags);
  }

  /** True if the iterator is a {@code RowTree}. */
  public boolean isRowTree() {
    return "RowTree".equals(_iteratorElementName);
  }

  /** True if it stands for a {@code RowTree} exposed by a section ({@code ExposeRowTree}). */
  public boolean isExposeRowTree() {
    return "ExposeRowTree".equals(_iteratorElementName);
  }

  /** True if it stands for a {@code RowTree} of another section ({@code ReferencedRowTree}). */
  public boolean isReferencedRowTree() {
    return "ReferencedRowTree".equals(_iteratorElementName);
  }

  /** True if both describe the same kind of iterator with the same entry type. */
  boolean isSameIterator(IteratorOwner other) {
    // Flags are not compared, so owners that differ only in flags count as the same iterator.
    return _iteratorElementName.equals(other._iteratorElementName) && Objects.equals(_elementType, other._elementType);
  }

  private static void collectToolbarFlags(IXmlElement<?> element, Set<String> flags) {
    for (IXmlElement<?> child : element.getChildren()) {
      // ToolbarFlags without a name are skipped.
      if ("ToolbarFlag".equals(child.getName()) && !Strings.isNullOrEmpty(child.getAttribute("name"))) {
        flags.add(child.getAttribute("name"));
      }
      // Does not descend into nested iterators, so their ToolbarFlags are not counted for this
      // one.
      if (!RelatedIteratorHelper.isIterator(child)) {
        collectToolbarFlags(child, flags);
      }
    }
  }
}
