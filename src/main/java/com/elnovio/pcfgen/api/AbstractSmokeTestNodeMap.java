/*
 * Indexes PCF source paths by an id cut from each file name, then builds cached SmokeTestNodes
 * from them only when asked. The constructor indexes every source. getNode parses through a shared
 * per-path XML cache, wraps the result and caches it. getModalNodes relies on getNode having
 * filled the modal list. Subclasses decide what happens when a set of mode files also contains a
 * plain file, and concrete subclasses must supply the location group lookup.
 */
package com.elnovio.pcfgen.api;

import com.google.common.collect.ImmutableList;
import com.elnovio.pcfgen.SmokeTestNode;
import com.elnovio.pcfgen.SmokeTestNodeFactory;
import com.elnovio.pcfgen.nodes.Section;

import gw.xml.simple.SimpleXmlNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractSmokeTestNodeMap implements ISmokeTestNodeMap {

  /**
   * Nodes built so far; for a modal id this holds the synthetic base section, not any of the mode
   * files.
   */
  private final Map<String, SmokeTestNode> _smokeTestNodesById = new HashMap<>();
  private final Map<String, List<SmokeTestNode>> _modalNodesById = new HashMap<>();
  private final Map<Path, SimpleXmlNode> _xmlNodes = new HashMap<>();

  private final Map<String, List<Path>> _idsToPaths = new HashMap<>();

  private final List<Path> _sources;

  protected AbstractSmokeTestNodeMap(Iterable<Path> sources) {
    _sources = ImmutableList.copyOf(sources);
    for (Path source : _sources) {
      indexNode(source);
    }
  }

  /**
   * Runs from the constructor, so an override executes before subclass fields are set. Every path
   * must have a parent directory, and files directly inside an entrypoints directory are never
   * indexed. Paths keep the order given, which decides the file getNode examines first.
   */
  protected void indexNode(Path source) {
    if(source.getParent().getFileName().toString().equals("entrypoints")) {
      return;
    }

    String id = getPCFId(source);
    List<Path> sourceFiles = _idsToPaths.get(id);
    if(sourceFiles == null) {
      sourceFiles = new ArrayList<>();
      _idsToPaths.put(id, sourceFiles);
    }
    sourceFiles.add(source);
  }

  @Override
  public SmokeTestNode getNode(String pcfId) {
    if (_smokeTestNodesById.containsKey(pcfId)) {
      return _smokeTestNodesById.get(pcfId);
    }
    List<Path> sources = _idsToPaths.get(pcfId);
    if(sources == null || sources.size() == 0) {
      return null;
    }

    // Only the first path decides the branch: "Foo.pcf" gives the name "Foo", equal to its id, so
    // one plain node is wrapped and cached.
    if (sources.size() > 0 && !isModal(sources.get(0))) {
      SmokeTestNode pcfXmlNode = SmokeTestNodeFactory.wrapNode(loadNode(sources.get(0)));
      _smokeTestNodesById.put(pcfId, pcfXmlNode);
      pcfXmlNode.createImplicitWidgets(this);
      return pcfXmlNode;
    }

    // The synthetic base keeps only the element name and id. It is cached before any widgets are
    // created, so a lookup of this id during createImplicitWidgets returns it instead of building
    // again.
    SimpleXmlNode prototypeNode = loadNode(sources.get(0));
    SimpleXmlNode baseNodeXml = new SimpleXmlNode(prototypeNode.getName());
    baseNodeXml.getAttributes().put("id", prototypeNode.getAttributes().get("id"));
    Section baseSection = (Section) SmokeTestNodeFactory.wrapNode(baseNodeXml);
    baseSection.setBaseMode(true);
    _smokeTestNodesById.put(pcfId, baseSection);

    List<SmokeTestNode> modalNodes = new ArrayList<>();
    // Plain files among the mode files go to onInvalidModeNode and are left out of the modal list.
    for (Path source : sources) {
      if (!isModal(source)) {
        onInvalidModeNode(pcfId);
      } else {
        modalNodes.add(SmokeTestNodeFactory.wrapNode(loadNode(source)));
      }
    }
    _modalNodesById.put(pcfId, modalNodes);

    baseSection.createImplicitWidgets(this);
    for(SmokeTestNode modalNode : modalNodes) {
      modalNode.createImplicitWidgets(this);
    }

    return baseSection;
  }

  public Collection<String> getAllTopLevelIds() {
    return _idsToPaths.keySet();
  }

  protected abstract void onInvalidModeNode(String pcfId);

  /**
   * Parses each path at most once and keeps the first child of the parse result; an IOException is
   * rethrown unchecked with the path in its message.
   */
  protected SimpleXmlNode loadNode(Path source) {
    SimpleXmlNode node = _xmlNodes.get(source);
    if (node == null) {
      try(InputStream in = Files.newInputStream(source)) {
        node = (SimpleXmlNode) SimpleXmlNode.parse(in).getChildren().get(0);
      } catch (IOException e) {
        throw new RuntimeException("Cannot parse node from path '" + source + "': ", e);
      }
      _xmlNodes.put(source, node);
    }
    return node;
  }

  @Override
  public List<SmokeTestNode> getModalNodes(String pcfId) {
    // getNode fills _modalNodesById as a side effect; plain and unknown ids yield an empty list.
    getNode(pcfId);
    if (_modalNodesById.containsKey(pcfId)) {
      return _modalNodesById.get(pcfId);
    }
    return Collections.emptyList();
  }

  /**
   * Compares the name minus its last extension with the id: "Foo.Edit.pcf" gives "Foo.Edit"
   * against "Foo", so it is modal. A name without '.' makes substring throw.
   */
  protected boolean isModal(Path source) {
    String name = source.getFileName().toString();
    name = name.substring(0, name.lastIndexOf('.'));
    return !name.equals(getPCFId(source));
  }

  /**
   * The id is the file name up to its first '.', so "Foo.Edit.pcf" gives "Foo".
   */
  protected String getPCFId(Path path) {
    String id = path.getFileName().toString();
    return id.substring(0, id.indexOf('.'));
  }
}
