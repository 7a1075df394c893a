/*
 * Loads PCF nodes by id lazily from a source map and caches them. getNode takes the XML elements
 * the source map returns for an id, drops those whose schema check reports fatal issues, wraps the
 * rest into node trees and sets duplicates aside. A single result with no modes is stored
 * directly. Several results, or a result with modes, get a synthetic base Section, and the wrapped
 * nodes are stored as its modal variants. Failures during wrapping or implicit-widget creation are
 * recorded per XML element instead of thrown, and nodes set aside as duplicates are kept in a
 * multimap by id.
 */
package com.elnovio.pcfgen;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multiset;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.IssueSeverity;
import com.elnovio.pcf.xml.PCFXmlNode;
import com.elnovio.pcfgen.nodes.Section;
import com.elnovio.simplexml.ParseLocation;
import com.elnovio.simplexml.api.IXmlElement;
import com.elnovio.simplexmlschema.info.XmlSchemaInfo;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PCFNodeMap implements IPCFNodeMap {
  /**
   * May hold a null value for an id whose implicit-widget step failed; containsKey still treats
   * that id as loaded, so it is not retried.
   */
  private final Map<String, PCFNode> _pcfNodesById = new HashMap<>();
  private final Map<String, List<PCFNode>> _modalNodesById = new HashMap<>();

  private final IPCFSourceMap _sourceMap;
  private final Multimap<String, PCFNode> _nodesWithDuplicateIds = LinkedHashMultimap.create();
  private final Map<IXmlElement, Exception> _nodeTransformationExceptions = new HashMap<>();

  public PCFNodeMap(IPCFSourceMap sourceMap) {
    _sourceMap = sourceMap;
  }

  @Override
  public PCFNode getNode(String pcfId) {
    if( pcfId == null ) {
      return null;
    }

    // containsKey is used rather than a null check on get, so a cached null for a failed id
    // returns null without reloading.
    if(_pcfNodesById.containsKey(pcfId)) {
      return _pcfNodesById.get(pcfId);
    }

    Collection<IXmlElement> elements = _sourceMap.loadNode(pcfId);
    if(elements.isEmpty()) { return null; }

    //If the root of any are invalid, filter them out.
    List<IXmlElement> elementsToWrap = new ArrayList<>();
    for(IXmlElement element : elements) {
      if(!_sourceMap.validateSchema(element).hasIssues(IssueSeverity.Fatal)) {
        elementsToWrap.add(element);
      }
    }

    //Every element had fatal schema issues.
    if(elementsToWrap.isEmpty()) { return null; }

    List<PCFNode> pcfNodes = removeDuplicateNodes(wrapElements(elementsToWrap));
    if(pcfNodes.isEmpty()) { return null; }

    PCFNode firstNode = pcfNodes.get(0);
    Section baseSection;
    // For example, one surviving node with no modes takes this branch. One node with modes, or two
    // nodes left after duplicate removal, take the base-section branch.
    if(pcfNodes.size() == 1 && firstNode.getModes().isEmpty()) {
      // The node is cached before createImplicitWidgets runs, so a nested getNode for the same id
      // during that call finds this node instead of loading again.
      _pcfNodesById.put(pcfId, firstNode);
      try {
        firstNode.createImplicitWidgets(this);
        return firstNode;
      } catch( Exception e ) {
        _pcfNodesById.put(pcfId, null);
        _nodeTransformationExceptions.put(firstNode.getSourceXmlNodeIfAvailable(), e );
        return null;
      }
    } else {
      baseSection = createBaseSectionForModes(firstNode);
      _pcfNodesById.put(pcfId, baseSection);
      _modalNodesById.put(pcfId, pcfNodes);
    }

    // The base section's implicit widgets are built outside any try, so an exception here reaches
    // the caller after the base and modal list are already cached.
    baseSection.createImplicitWidgets(this);
    // An explicit iterator allows a modal node whose widget creation throws to be removed from
    // pcfNodes. That is the same list stored in _modalNodesById, so failed variants also disappear
    // from getModalNodes.
    for( Iterator<PCFNode> modalNodeIterator = pcfNodes.iterator(); modalNodeIterator.hasNext(); ) {
      PCFNode modalNode = modalNodeIterator.next();
      try {
        modalNode.createImplicitWidgets(this);
      } catch( Exception e ) {
        modalNodeIterator.remove();
        _nodeTransformationExceptions.put(modalNode.getSourceXmlNodeIfAvailable(), e);
      }
    }
    return baseSection;
  }

  @Override
  public List<PCFNode> getAllNodes(String pcfId) {
    List<PCFNode> allNodes = new ArrayList<>();

    PCFNode node = getNode(pcfId);
    if(node != null) { allNodes.add(node); }

    List<PCFNode> modalNodes = getModalNodes(pcfId);
    if(modalNodes != null) { allNodes.addAll(modalNodes); }

    // getNode above fills the duplicates multimap as a side effect, and Multimap.get returns an
    // empty collection for ids with no duplicates.
    allNodes.addAll(getNodesWithDuplicateIds().get(pcfId));
    return allNodes;
  }

  /**
   * NoSchemaClassException for an element name the schema does not know is skipped silently. Any
   * other failure is recorded against its root element, and that element yields no node.
   */
  private List<PCFNode> wrapElements(Collection<IXmlElement> elements) {
    List<PCFNode> pcfNodes = Lists.newArrayListWithExpectedSize(elements.size());
    for(IXmlElement element : elements) {
      try {
        pcfNodes.add(PCFNodeFactory.wrapNode(element, this));
      } catch (Exception e) {
        if( isDueToNonSchemaElement(e)) {
          continue;
        }
        _nodeTransformationExceptions.put(element, e);
      }
    }
    return pcfNodes;
  }

  private boolean isDueToNonSchemaElement(Exception e ) {
    if( !(e instanceof PCFNodeFactory.NoSchemaClassException) ) {
      return false;
    }

    IXmlElement element = ((PCFNodeFactory.NoSchemaClassException)e).getElement();
    // True only when the schema also has no info for the element name. A schema element that
    // merely lacks a node class is therefore still recorded as an error.
    return ((XmlSchemaInfo)getSourceMap().getSchemaInfo()).getElementInfo(element.getName()) == null;
  }

  /**
   * A single node passes through untouched. Otherwise, nodes whose class is in the most common
   * modal-type set are kept and the rest go to the duplicates multimap. When no node reports modal
   * types, only the first node is kept.
   */
  private List<PCFNode> removeDuplicateNodes(List<PCFNode> pcfNodes) {
    if(pcfNodes.size() == 1) {
      return pcfNodes;
    }
    Set<Class<? extends PCFNode>> mostCommonSectionTypes = findMostCommonSectionTypes(pcfNodes);
    if(!mostCommonSectionTypes.isEmpty()) {
      return removeDuplicatesNotOfType(pcfNodes, mostCommonSectionTypes);
    } else {
      return removeAllExceptFirstNodeAsDuplicates(pcfNodes);
    }
  }

  /**
   * Counts each node's possibleModalTypes set as a whole and ignores empty sets; on a tie, the set
   * that reached the count first wins. For example, sets S, T, S give S with count 2, and S, T
   * give S, because T only equals count 1.
   */
  private Set<Class<? extends PCFNode>> findMostCommonSectionTypes(List<PCFNode> nodes) {
    Set<Class<? extends PCFNode>> mostCommon = Collections.emptySet();
    int mostCommonCount = 0;

    Multiset<Set<Class<? extends PCFNode>>> multiset = HashMultiset.create();
    for(PCFNode node : nodes) {
      Set<Class<? extends PCFNode>> possibleModalTypes = node.possibleModalTypes();
      if(!possibleModalTypes.isEmpty()) {
        multiset.add(possibleModalTypes);
        int classCount = multiset.count(possibleModalTypes);
        if(classCount > mostCommonCount) {
          mostCommon = possibleModalTypes;
          mostCommonCount = classCount;
        }
      }
    }
    return mostCommon;
  }

  private List<PCFNode> removeDuplicatesNotOfType(List<PCFNode> pcfNodes, Set<Class<? extends PCFNode>> sectionTypes) {
    List<PCFNode> sections = Lists.newArrayList();
    for(PCFNode node : pcfNodes) {
      // This is an exact class match, not instanceof, so an instance of a subclass of a listed
      // type is treated as a duplicate.
      if(sectionTypes.contains(node.getClass())) {
        sections.add(node);
      } else {
        _nodesWithDuplicateIds.put(node.getId(), node);
      }
    }
    return sections;
  }

  private List<PCFNode> removeAllExceptFirstNodeAsDuplicates(List<PCFNode> pcfNodes) {
    if(pcfNodes.isEmpty()) {
      return pcfNodes;
    } else {
      // For example, [A, B, C] keeps [A] and files B and C under their own ids.
      for(PCFNode node : pcfNodes.subList(1, pcfNodes.size())) {
        _nodesWithDuplicateIds.put(node.getId(), node);
      }
      return Lists.newArrayList(pcfNodes.get(0));
    }
  }

  private Section createBaseSectionForModes(PCFNode firstNode) {
    // The base is built from a minimal XML element carrying only the first node's element name and
    // id, with a fixed parse location, and is then wrapped like real source. The cast throws
    // ClassCastException unless that element name maps to a Section.
    PCFXmlNode baseNodeXml = new PCFXmlNode(firstNode.getXmlElementName());
    baseNodeXml.setParseLocation(new ParseLocation(Paths.get("FakePathForModalBase.pcf"), 1, 1));
    baseNodeXml.getAttributes().put("id", firstNode.getId());
    Section baseSection = (Section)PCFNodeFactory.wrapNode(baseNodeXml, this);
    baseSection.setBaseMode(true);
    return baseSection;
  }

  @Override
  public List<PCFNode> getModalNodes(String pcfId) {
    // getNode fills _modalNodesById as a side effect, so this call must come before the lookup.
    getNode(pcfId); //Ensure we've loaded the node, and thus modal nodes.
    if(_modalNodesById.containsKey(pcfId)) {
      return _modalNodesById.get(pcfId);
    } else {
      return Collections.emptyList();
    }
  }

  @Override
  public IPCFSourceMap getSourceMap() {
    return _sourceMap;
  }

  @Override
  public Multimap<String, PCFNode> getNodesWithDuplicateIds() {
    return _nodesWithDuplicateIds;
  }

  @Override
  public Exception getNodeTransformationException(IXmlElement element) {
    return _nodeTransformationExceptions.get(element);
  }
}
