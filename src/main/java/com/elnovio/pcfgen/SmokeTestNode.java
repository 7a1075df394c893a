package com.elnovio.pcfgen;

import com.elnovio.pcfgen.api.ISmokeTestNodeMap;
import com.elnovio.pcfgen.nodes.LocationRef;
import com.elnovio.pcfgen.nodes.PanelRef;

import gw.xml.simple.SimpleXmlNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SmokeTestNode {
  protected SimpleXmlNode _xmlNode;
  protected List<SmokeTestNode> _children;
  protected SmokeTestNode _parent;

  /**
   * The whole subtree is built eagerly, and each child gets this node as its parent.
   */
  public SmokeTestNode(SimpleXmlNode xmlNode) {
    _xmlNode = xmlNode;
    _children = new ArrayList<SmokeTestNode>();

    for (SimpleXmlNode childNode : xmlNode.getChildren()) {
      SmokeTestNode stChild = SmokeTestNodeFactory.wrapNode(childNode);
      addChild(stChild);
    }
  }

  public void addChild(SmokeTestNode stChild) {
    _children.add(stChild);
    stChild._parent = this;
  }

  public void addChild(int index, SmokeTestNode stChild) {
    _children.add(index, stChild);
    stChild._parent = this;
  }

  /**
   * This does not add the node to the parent's children; addChild keeps both sides in step.
   */
  public void setParent(SmokeTestNode parent) {
    _parent = parent;
  }

  /**
   * Creates any implicit children of this node and, recursively, of its children.
   */
  public final void createImplicitWidgets(ISmokeTestNodeMap nodeMap) {
    // Pre-order: implicit children created here are then visited by the loop. Overrides must
    // change only their own children, because changing the parent's list during its loop throws
    // ConcurrentModificationException.
    doCreateImplicitWidgets(nodeMap);
    for (SmokeTestNode child : _children) {
      child.createImplicitWidgets(nodeMap);
    }
  }

  /**
   * Derived types may override this as needed
   */
  protected void doCreateImplicitWidgets(ISmokeTestNodeMap nodeMap) {
  }

  public List<SmokeTestNode> getChildren() {
    return _children;
  }

  public String getId() {
    return (String) _xmlNode.getAttributes().get("id");
  }

  /**
   * Returns the runtime id if one is set, otherwise the id
   */
  public String getIdForRuntimeLookup() {
    // A _runtimeId mapped to null returns null and does not fall back to the id.
    if (_xmlNode.getAttributes().containsKey("_runtimeId")) {
      return (String) _xmlNode.getAttributes().get("_runtimeId");
    } else {
      return getId();
    }
  }

  public void setId(String id) {
    _xmlNode.getAttributes().put("id", id);
  }

  public SimpleXmlNode getXmlNode() {
    return _xmlNode;
  }

  public boolean hasId() {
    // An id that is only whitespace counts as no id.
    return getId() != null && getId().trim().length() > 0;
  }

  public boolean isRootNamingContainer() {
    return false;
  }

  /**
   * Returns the mode string for nodes that support modes.  Otherwise, null.
   */
  public String getModeString() {
    return null;
  }

  /**
   * Returns the PCFElement class from which this PCF Element is derived.
   */
  public String getSmokeTestSuperClass(SmokeTestConfiguration smokeTestConfiguration) {
    // All descendants of PCFElement
    return "gw.smoketest.platform.web.PCFElement";
  }

  /**
   * Returns true if this node should generate its children.
   */
  public boolean shouldGenerateChildren() {
    return true;
  }

  /**
   * Returns true if this node should generate its own type.
   */
  public boolean shouldGenerateType() {
    return true;
  }

  public void addTestableChildConfigs(Set<SmokeTestNode> configs, ISmokeTestNodeMap nodeMap) {
    if (_children != null) {
      for (int i = 0; i < _children.size(); i++) {
        SmokeTestNode child = _children.get(i);
        addConfigForTest(configs, child, nodeMap);
      }
    }

    // Add any custom configs supplied by derived types
    List<SmokeTestNode> pcfElementConfigs = getTestableCustomConfigs();
    if (pcfElementConfigs != null) {
      for (SmokeTestNode child : pcfElementConfigs) {
        addConfigForTest(configs, child, nodeMap);
      }
    }

    addTestableChildConfigsFromAttributes(configs, nodeMap);
  }

  /**
   * The order of checks matters. A testable naming container is added whole and not descended
   * into. A PanelRef contributes its children and its shared section. A LocationRef contributes
   * its resolved target. Any other node is added if testable and otherwise searched. The set
   * removes duplicates.
   */
  private static void addConfigForTest(Set<SmokeTestNode> configs, SmokeTestNode child, ISmokeTestNodeMap nodeMap) {
    if (child.isNamingContainer() && child.isTestable()) {
      configs.add(child);
    } else if (child instanceof PanelRef) {
      PanelRef panelRefConfig = (PanelRef) child;
      panelRefConfig.addTestableChildConfigs(configs, nodeMap);
      SharedSectionConstructorExpression sectionConstructor = panelRefConfig.getSharedSectionConstructorExpression();
      if (sectionConstructor != null) {
        SmokeTestNode section = sectionConstructor.resolveReference(nodeMap);
        if (section != null) {
          configs.add(section);
        }
      }
    } else if (child instanceof LocationRef) {
      addConfigFromTypeRef(configs, ((LocationRef) child).getLocationRefExpression(), nodeMap);
    } else if (child.isTestable()) {
      configs.add(child);
    } else {
      child.addTestableChildConfigs(configs, nodeMap);
    }
  }

  protected void addTestableChildConfigsFromAttributes(Set<SmokeTestNode> configs, ISmokeTestNodeMap nodeMap) {
    // Only OtherFileRefNode nodes add configs from references.
    if (this instanceof OtherFileRefNode) {
      Iterable<? extends PCFReference> refExpressions = ((OtherFileRefNode) this).getReferences(nodeMap);
      for (PCFReference expr : refExpressions) {
        addConfigFromTypeRef(configs, expr, nodeMap);
      }
    }
  }

  private static void addConfigFromTypeRef(Set<SmokeTestNode> configs, PCFReference refExpr, ISmokeTestNodeMap nodeMap) {
    // Null and unresolved references are skipped silently.
    if (refExpr != null) {
      SmokeTestNode config = refExpr.resolveReference(nodeMap);
      if (config != null) {
        configs.add(config);
      }
    }
  }

  /**
   * Returns true if this node is a naming container.  Not every naming container is testable.
   */
  public boolean isNamingContainer() {
    return false;
  }

  /**
   * Returns true if this node should be tested on its own; by default, naming containers are.
   */
  public boolean isTestable() {
    return isNamingContainer();
  }

  /**
   * Derived types may override this to supply additional nodes to test.
   */
  protected List<SmokeTestNode> getTestableCustomConfigs() {
    return null;
  }

  public SmokeTestNode getParent() {
    return _parent;
  }

  /**
   * This returns the first match in child order, or null if there is none.
   */
  protected <T> T getChild(Class<T> childType) {
    for (SmokeTestNode child : _children) {
      if (childType.isInstance(child))
        return (T) child;
    }
    return null;
  }

  protected boolean hasChild(Class childType) {
    return getChild(childType) != null;
  }

  protected <T> T getAncestor(Class<T> ancestorType) {
    // The search starts at the parent, so this node itself never matches.
    for (SmokeTestNode potential = this.getParent(); potential != null; potential = potential.getParent()) {
      if (ancestorType.isInstance(potential))
        return (T) potential;
    }
    return null;
  }

  /**
   * Returns all children of this node matching the given class, which must be a derivative of SmokeTestNode.
   */
  public <T> List<T> getChildrenOfType(Class<T> childType) {
    List<T> results = new ArrayList<T>();
    for (SmokeTestNode child : _children) {
      if (childType.isInstance(child))
        results.add((T) child);
    }

    return results;
  }

  public <T> List<T> getDescendantsOfType(Class<T> nodeType) {

    List<T> results = new ArrayList<T>();

    // Depth-first pre-order. A match is listed before its own descendants, and matches nested
    // inside matches are included.
    for (SmokeTestNode child : _children) {
      if (nodeType.isInstance(child))
        results.add((T) child);

      // Recurse to find a child of the desired type
      results.addAll(child.getDescendantsOfType(nodeType));
    }

    return results;
  }

  /**
   * Returns the class to which a click on this node is expected to navigate, or null if none.
   */
  public String getSmokeTestClickTarget(ISmokeTestNodeMap nodeMap) {
    // Nodes that defer their children are expected to navigate to a PCFLocation.
    return isDeferGeneratingChildren() ? "gw.smoketest.platform.web.PCFLocation" : null;
  }

  /**
   * Returns true if generating children is deferred to the click target
   */
  protected boolean isDeferGeneratingChildren() {
    return false;
  }

  protected SimpleXmlNode createNodeWithId(String elementName, String id) {
    SimpleXmlNode node = new SimpleXmlNode(elementName);
    node.getAttributes().put("id", id);
    return node;
  }
}
