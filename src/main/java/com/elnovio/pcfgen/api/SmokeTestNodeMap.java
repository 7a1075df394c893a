/*
 * Builds SmokeTestNodes on request from the parsed XML an IPCFSourceMap supplies, caching one node
 * per id. An id whose first node has a mode attribute becomes a synthetic base Section plus one
 * wrapped node per mode. getModalNodes returns those mode nodes after first making getNode run.
 * Location group lookups pass straight through to the source map.
 */
package com.elnovio.pcfgen.api;

import com.google.common.collect.Iterables;
import com.elnovio.pcfgen.SmokeTestNode;
import com.elnovio.pcfgen.SmokeTestNodeFactory;
import com.elnovio.pcfgen.nodes.Section;

import gw.xml.simple.SimpleXmlNode;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps PCF ids to SmokeTestNodes built from the nodes of an {@link IPCFSourceMap}.
 */
public final class SmokeTestNodeMap implements ISmokeTestNodeMap {

  private final Map<String, SmokeTestNode> _smokeTestNodesById = new HashMap<>();
  private final Map<String, List<SmokeTestNode>> _modalNodesById = new HashMap<>();
  private final Map<Path, SimpleXmlNode> _xmlNodes = new HashMap<>();
  private final IPCFSourceMap _sourceMap;

  public SmokeTestNodeMap(IPCFSourceMap sourceMap) {
    this._sourceMap = sourceMap;
  }

  @Override
  public String getLocationGroupForLocation(String locationId) {
    return _sourceMap.getLocationGroupForLocation(locationId);
  }

  @Override
  public SmokeTestNode getNode(String pcfId) {
    if(pcfId == null) {
      return null;
    }
    if (_smokeTestNodesById.containsKey(pcfId)) {
      return _smokeTestNodesById.get(pcfId);
    }
    Collection<SimpleXmlNode> nodes = _sourceMap.loadNode(pcfId);
    if(nodes.isEmpty()) {
      return null;
    }

    SimpleXmlNode firstNode = Iterables.getFirst(nodes, null);
    // The first node decides the branch, and which node comes first depends on the order the
    // source map returns.
    if (!isModal(firstNode)) {
      SmokeTestNode pcfXmlNode = SmokeTestNodeFactory.wrapNode(firstNode);
      _smokeTestNodesById.put(pcfId, pcfXmlNode);
      pcfXmlNode.createImplicitWidgets(this);
      return pcfXmlNode;
    }

    // The base Section keeps only the element name and id. It is cached before widgets are
    // created, so lookups of this id during createImplicitWidgets find it instead of rebuilding.
    SimpleXmlNode baseNodeXml = new SimpleXmlNode(firstNode.getName());
    baseNodeXml.getAttributes().put("id", firstNode.getAttributes().get("id"));
    Section baseSection = (Section) SmokeTestNodeFactory.wrapNode(baseNodeXml);
    baseSection.setBaseMode(true);
    _smokeTestNodesById.put(pcfId, baseSection);

    List<SmokeTestNode> modalNodes = new ArrayList<>();
    // Nodes without a mode are reported on standard output and left out. A single modal file still
    // produces a base section with one modal node.
    for (SimpleXmlNode node : nodes) {
      if (!isModal(node)) {
        System.out.println("ERROR:  Multiple files were found for the id " + pcfId + ", but one of them didn't have a 'mode' attribute");
      } else {
        modalNodes.add(SmokeTestNodeFactory.wrapNode(node));
      }
    }
    _modalNodesById.put(pcfId, modalNodes);

    baseSection.createImplicitWidgets(this);
    for(SmokeTestNode modalNode : modalNodes) {
      modalNode.createImplicitWidgets(this);
    }

    return baseSection;
  }

  @Override
  public List<SmokeTestNode> getModalNodes(String pcfId) {
    // Called for its side effect of filling _modalNodesById; plain, unknown and null ids give an
    // empty list.
    getNode(pcfId);
    if (_modalNodesById.containsKey(pcfId)) {
      return _modalNodesById.get(pcfId);
    }
    return Collections.emptyList();
  }

  private boolean isModal(SimpleXmlNode node) {
    return node.getAttributes().containsKey("mode");
  }

}
