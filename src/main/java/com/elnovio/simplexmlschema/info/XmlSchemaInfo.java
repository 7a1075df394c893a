package com.elnovio.simplexmlschema.info;

import java.util.HashMap;
import java.util.Map;

/**
 * A schema: its elements by XML element name. The schema class {@code <E>Node} describes the element {@code <E>}.
 */
public class XmlSchemaInfo {
  private static final String CLASS_SUFFIX = "Node";

  private final Map<String, XmlElementInfo> _elements = new HashMap<>();

  public XmlSchemaInfo(Iterable<? extends Class<?>> elementClasses, int version) {
    for (Class<?> elementClass : elementClasses) {
      // Two classes that map to the same element name leave only the later one.
      _elements.put(elementName(elementClass), new XmlElementInfo(elementClass, version));
    }
  }

  private static String elementName(Class<?> elementClass) {
    String name = elementClass.getSimpleName();
    // Example: ScreenNode gives "Screen"; a class named without the suffix keeps its full simple
    // name.
    return name.endsWith(CLASS_SUFFIX) ? name.substring(0, name.length() - CLASS_SUFFIX.length()) : name;
  }

  /**
   * The element of that name, {@code null} if the schema has none.
   */
  public XmlElementInfo getElementInfo(String elementName) {
    return _elements.get(elementName);
  }
}
