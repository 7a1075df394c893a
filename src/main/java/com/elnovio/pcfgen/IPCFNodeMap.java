/*
 * Looks up parsed PCF nodes by id, with access to duplicate-id nodes, modal variants, the source
 * map and per-element transformation errors.
 */
package com.elnovio.pcfgen;

import com.google.common.collect.Multimap;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.List;

public interface IPCFNodeMap {
  PCFNode getNode(String id);

  List<PCFNode> getAllNodes(String id);

  List<PCFNode> getModalNodes(String id);

  IPCFSourceMap getSourceMap();

  Multimap<String, PCFNode> getNodesWithDuplicateIds();

  Exception getNodeTransformationException(IXmlElement node);
}
