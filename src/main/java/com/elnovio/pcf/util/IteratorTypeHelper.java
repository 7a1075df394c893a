package com.elnovio.pcf.util;

import com.google.common.base.Strings;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.Set;

/**
 * The entry types of iterators: declared by their {@code type} attribute or implied by their {@code valueType}.
 */
public final class IteratorTypeHelper {
  /**
   * Both the qualified and the short spelling are listed, because names are compared as written.
   */
  private static final Set<String> LISTS = Set.of("java.util.List", "List");
  private static final Set<String> QUERY_RESULTS = Set.of("gw.api.database.IQueryBeanResult", "IQueryBeanResult");

  private IteratorTypeHelper() {
  }

  /**
   * The type of the iterator's entry variable: its {@code type} attribute, else the component of its
   * {@code valueType}; null if neither gives one.
   */
  public static String getIteratorEntryType(IXmlElement<?> iteratorElement) {
    String type = iteratorElement.getAttribute("type");
    // An explicit type wins even when valueType implies a different one.
    if (!Strings.isNullOrEmpty(type)) {
      return type;
    }
    TypeName componentType = getComponentTypeName(iteratorElement.getAttribute("valueType"));
    return componentType == null ? null : componentType.toString();
  }

  public static TypeName getComponentTypeName(String valueType) {
    return getComponentTypeName(TypeNameParser.parseName(valueType));
  }

  /**
   * The element type of an array, list or query result type; null if the type is not one of these.
   */
  public static TypeName getComponentTypeName(TypeName collectionType) {
    // Yields null unless the parsed type has one of the shapes below.
    if (collectionType instanceof ArrayTypeName) {
      return ((ArrayTypeName) collectionType).getComponentType();
    }
    if (collectionType instanceof CompoundTypeName) {
      CompoundTypeName compound = (CompoundTypeName) collectionType;
      boolean iterable = LISTS.contains(compound.getBaseName()) || QUERY_RESULTS.contains(compound.getBaseName());
      // Only a single-argument list or query result yields an element type; {@code List<A, B>}
      // gives null.
      return iterable && compound.getTypeArguments().size() == 1 ? compound.getTypeArguments().get(0) : null;
    }
    // A raw List yields Object, and a raw query result yields the bean type.
    if (collectionType instanceof SimpleTypeName) {
      String name = collectionType.toString();
      if (LISTS.contains(name)) {
        return TypeNames.OBJECT;
      }
      if (QUERY_RESULTS.contains(name)) {
        return TypeNames.BEAN;
      }
    }
    return null;
  }
}
