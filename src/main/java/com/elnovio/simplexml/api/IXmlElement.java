package com.elnovio.simplexml.api;

import com.elnovio.simplexml.ParseLocation;

import java.util.List;

/**
 * Read view of an XML element: name, attributes, text, parse location, parent and child elements.
 */
public interface IXmlElement<T extends IXmlElement<T>> {

  /**
   * The self-referencing type parameter lets getChildren and getParent return the implementing
   * type rather than the interface.
   */
  String getName();

  /**
   * The attribute's value, {@code ""} if present but empty, {@code null} if absent. No defaults are applied.
   */
  String getAttribute(String name);

  /**
   * Names of the present attributes, in document order.
   */
  Iterable<String> getAttributeNames();

  /**
   * The element's own character data, {@code null} if absent or whitespace only.
   */
  String getText();

  /**
   * Where the element was parsed, {@code null} for elements built in code.
   */
  ParseLocation getParseLocation();

  /**
   * Child elements in document order.
   */
  List<T> getChildren();

  /**
   * The parent element, {@code null} for a root.
   */
  T getParent();

  int getNumChildren();
}
