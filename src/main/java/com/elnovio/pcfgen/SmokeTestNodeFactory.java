/*
 * Wraps each XML element in the node class from the nodes package whose simple name equals the
 * element name, found by reflection. Constructors are cached per element name, so each name is
 * looked up once. Names with no matching class get a plain SmokeTestNode.
 */
package com.elnovio.pcfgen;

import gw.xml.simple.SimpleXmlNode;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class SmokeTestNodeFactory {

  public static SmokeTestNode wrapNode(SimpleXmlNode xmlNode) {
    Constructor cons = getConstructorForNode(xmlNode.getName());
    // A null constructor means no class of that name with a SimpleXmlNode constructor exists.
    if (cons == null) {
      return new SmokeTestNode(xmlNode);
    }

    try {
      return (SmokeTestNode) cons.newInstance(xmlNode);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private static Map<String, Constructor> CONSTRUCTORS = new HashMap<String, Constructor>();

  public static Constructor getConstructorForNode(String elementName) {
    if (CONSTRUCTORS.containsKey(elementName)) {
      return CONSTRUCTORS.get(elementName);
    }

    try {
      String possibleClass = "com.elnovio.pcfgen.nodes." + elementName;
      Class cls = Class.forName(possibleClass);
      Constructor cons = cls.getConstructor(SimpleXmlNode.class);
      CONSTRUCTORS.put(elementName, cons);
      return cons;
    } catch (Exception e) {
      System.out.println("PCFTEST WARN: No constructor for node " + elementName);
      // The null is cached so the warning prints once per element name; containsKey then finds the
      // entry on later calls.
      CONSTRUCTORS.put(elementName, null);

      return null;
    }
  }

}
