/*
 * Supplies parsed PCF XML by id, the set of known ids, and a location's group.
 */
package com.elnovio.pcfgen.api;

import gw.xml.simple.SimpleXmlNode;

import java.util.Collection;

public interface IPCFSourceMap {
  public Collection<String> getAllTopLevelIds();

  public Collection<SimpleXmlNode> loadNode(String pcfId);

  public String getLocationGroupForLocation(String locationId);
}
