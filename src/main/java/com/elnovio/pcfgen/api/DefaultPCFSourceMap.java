/*
 * Parses every PCF file up front and indexes it by the root element's id attribute, keeping the
 * parsed XML in a per-path cache. LocationGroup files also record which group each referenced
 * location belongs to. loadNode and the location lookup then answer from these maps without
 * parsing again.
 */
package com.elnovio.pcfgen.api;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multimap;
import com.elnovio.pcfgen.LocationRefExpression;

import gw.xml.simple.SimpleXmlNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultPCFSourceMap implements IPCFSourceMap {

  private final Multimap<String, Path> _idsToPaths;
  private final Map<Path, SimpleXmlNode> _xmlNodes;
  private final List<Path> _sources;
  /**
   * Location id mapped to the id of the LocationGroup that references it.
   */
  private Map<String, String> _locationToGroup = new HashMap<>();

  public DefaultPCFSourceMap(Iterable<Path> sources) throws IOException {
    _idsToPaths = HashMultimap.create();
    _xmlNodes = new HashMap<>();
    _sources = ImmutableList.copyOf(sources);
    for (Path source : _sources) {
      indexNode(source);
    }
  }

  /**
   * Files directly inside an entrypoints directory are skipped. A file without an id is still
   * recorded, under the null key, but adds no location mappings. When two groups reference the
   * same location, the one indexed later wins.
   */
  protected void indexNode(final Path source) throws IOException {
    if (source.getParent().getFileName().toString().equals("entrypoints")) {
      return;
    }

    SimpleXmlNode node = parseNode(source);

    String id = getPCFId(node);

    _idsToPaths.put(id, source);
    if (id == null) {
      return;
    }

    if (node.getName().equals("LocationGroup")) {
      for (SimpleXmlNode child : node.getChildren()) {
        if (child.getName().equals("LocationRef")) {
          String locationExpression = child.getAttributes().get("location");
          _locationToGroup.put(new LocationRefExpression(locationExpression).getLocationId(), id);
        }
      }
    }
  }

  /**
   * Caches by path; the stored node is the first child of the parse result.
   */
  private SimpleXmlNode parseNode(Path source) throws IOException {
    SimpleXmlNode node = _xmlNodes.get(source);
    if (node == null) {
      try (InputStream in = Files.newInputStream(source)) {
        node = (SimpleXmlNode) SimpleXmlNode.parse(in).getChildren().get(0);
      }
      _xmlNodes.put(source, node);
    }
    return node;
  }

  @Override
  public Collection<String> getAllTopLevelIds() {
    return _idsToPaths.keySet();
  }

  @Override
  public List<SimpleXmlNode> loadNode(String pcfId) {
    List<SimpleXmlNode> nodes = new ArrayList<>();
    // Every indexed path was parsed during construction, so this reads from the cache, and an
    // unknown id gives an empty list. The order follows HashMultimap's per-key set, not the order
    // the sources were given.
    for (Path path : _idsToPaths.get(pcfId)) {
      try {
        nodes.add(parseNode(path));
      } catch (IOException e) {
        throw new RuntimeException("Cannot parse node from path '" + path + "': ", e);
      }
    }
    return nodes;
  }

  @Override
  public String getLocationGroupForLocation(String locationId) {
    if(_locationToGroup.containsKey(locationId)) {
      return _locationToGroup.get(locationId);
    } else {
      return null;
    }
  }

  protected String getPCFId(SimpleXmlNode node) {
    return node.getAttributes().get("id");
  }

}
