package com.elnovio.pcfgen;

import com.google.common.base.Strings;
import com.elnovio.pcf.xml.PCFXmlNode;
import com.elnovio.pcfgen.nodes.AbstractRef;
import com.elnovio.pcfgen.nodes.LocationRef;
import com.elnovio.pcfgen.nodes.TemplateValue;
import com.elnovio.simplexml.ParseLocation;
import com.elnovio.simplexml.XmlNodeBase;
import com.elnovio.simplexml.api.IXmlElement;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The PCFNode represents a single node in a PCF file, and defines a standard way to work
 * with PCF Nodes. Attributes are stored as Strings on the underlying XML node.
 */
public class PCFNode implements IPCFNode {

  /**
   * This XML node's child list mirrors _children. The child methods below update both lists
   * together so the two stay in the same order.
   */
  private PCFXmlNode _xmlNode;
  private IXmlElement _sourceXmlNode;
  private List<PCFNode> _children;

  private PCFNode _parent;

  private boolean _implicitId = false;
  private boolean _createdFromXml = false;
  private boolean _implicitWidgetsCreated = false;
  private String _scopeClassName;

  // a mapping of attribute names that the element currently has to the name that the
  // attribute had when it existed in the XML from which this element was generated.
  // this mapping does not necessarily have an entry for every attribute in 'xmlNode'.
  private Map<String, String> _sourceAttributeNames = new HashMap<String, String>();

  // A map of special comments to embed
  private Map<String, String> _specialComments = new HashMap<String, String>();

  // Used by mintNewGuid()
  private int _guidCounter = 0;
  /**
   * When set, originalNode returns this node without consulting ancestors.
   */
  private PCFNode _explicitOriginalNode = null;

  // Source name recorded for attributes that were set without an XML source
  public static String NO_ATTRIBUTE_SOURCE = "NO_ATTRIBUTE_SOURCE";

  /*
   * ===================== CONSTRUCTOR ======================
   */

  public PCFNode() {
    // The element name is the runtime subclass's simple name until applyValues overwrites it.
    _xmlNode = new PCFXmlNode(getClass().getSimpleName());
    _children = new ArrayList<PCFNode>();
  }

  /**
   * Gives a synthetic node the same source position as implicitParent, and throws if that parent
   * has none.
   */
  public PCFNode(PCFNode implicitParent) {
    this();
    if (implicitParent.getXmlNode().getParseLocation() == null) {
      throw new IllegalArgumentException("Null parse location for " + implicitParent);
    }
    copyParseLocation(implicitParent);
  }

  public void copyParseLocation(PCFNode otherNode) {
    _xmlNode.setParseLocation(otherNode.getXmlNode().getParseLocation());
  }

  /*
   * ===================== XML SYNC ======================
   */

  /**
   * Copies name, attributes, text, parse location and comment from the given parsed XML element.
   */
  public final void applyValues(IXmlElement<?> xmlNode) {
    // Attributes are only set, so attributes already on this node that are absent from xmlNode are
    // kept.
    _xmlNode.setName(xmlNode.getName());
    for (String name : xmlNode.getAttributeNames()) {
      setValueFromXml(name, xmlNode.<String>getAttribute(name));
    }
    _xmlNode.setText(xmlNode.getText());
    _xmlNode.setParseLocation(xmlNode.getParseLocation());
    if (xmlNode instanceof XmlNodeBase) {
      _xmlNode.setComment(((XmlNodeBase) xmlNode).getComment());
    }
    _sourceXmlNode = xmlNode;
  }

  /**
   * An override that does not call this method leaves no source-name record, so
   * getSourceAttributeName returns null for that attribute.
   */
  protected void setValueFromXml(String name, String strValue) {
    _xmlNode.setAttribute(name, strValue);
    _sourceAttributeNames.put(name, name);
  }

  /*
   * ===================== CHILDREN ======================
   */

  public void addChild(PCFNode stChild) {
    // This does not detach the child from a previous parent, so callers must remove it first, as
    // moveChildrenOfType does.
    _children.add(stChild);
    stChild._parent = this;
    // Make sure they're also both nested at the other level.
    getXmlNode().getChildren().add(stChild.getXmlNode());
  }

  /**
   * The same index is applied to both lists, so it is only valid while the two lists hold the same
   * number of entries.
   */
  public void addChild(int index, PCFNode stChild) {
    _children.add(index, stChild);
    stChild._parent = this;
    // Make sure they're also both nested at the other level.
    getXmlNode().getChildren().add(index, stChild.getXmlNode());
  }

  /**
   * The removed child keeps its _parent reference, so getParent and getRoot on it still reach this
   * node.
   */
  public void removeChild(PCFNode child) {
    _children.remove(child);
    getXmlNode().getChildren().remove(child.getXmlNode());
  }

  public void moveChildrenOfType(Class<? extends PCFNode> type, PCFNode destination) {
    // getChildrenOfType returns a new list, so removing children during this loop does not disturb
    // the iteration. Moved children are appended to destination in their original order.
    for (PCFNode childToMove : getChildrenOfType(type)) {
      removeChild(childToMove);
      destination.addChild(childToMove);
    }
  }

  /**
   * Only the back reference changes; neither children list is touched.
   */
  public void setParent(PCFNode father) {
    this._parent = father;
  }

  /*
   * ===================== ROLE VALIDATION/CANONICALIZATION LOGIC ======================
   */

  /**
   * Generates the implicit widgets of this node (only once), then recurses into all children,
   * and finally calls {@link #afterImplicitWidgetsCreated(IPCFNodeMap)} on this node, so that it
   * runs after all descendants have been processed.
   */
  public final void createImplicitWidgets(IPCFNodeMap nodeMap) {
    // The flag limits widget generation to the first call, but children are visited and
    // afterImplicitWidgetsCreated runs on every call. Widgets added here are visited by the loop
    // below. A child must not add siblings during that loop, or the list iteration fails.
    if (!_implicitWidgetsCreated) {
      doCreateImplicitWidgets(nodeMap);
      _implicitWidgetsCreated = true;
    }
    for (PCFNode child : _children) {
      child.createImplicitWidgets(nodeMap);
    }
    afterImplicitWidgetsCreated(nodeMap);
  }

  /**
   * The declared name is recorded as the source name even if this node's source name differed.
   * copyRenamedAttributeFrom keeps the original source name instead.
   */
  protected void copyAttributeTo(PCFNode target, XmlAttributeDeclaration attributeDeclaration) {
    if (hasAttribute(attributeDeclaration)) {
      target.setAttribute(attributeDeclaration, getAttribute(attributeDeclaration));
      target.setSourceAttributeName(attributeDeclaration, attributeDeclaration);
    }
  }

  @Override
  public void copyAttributeFrom(IPCFNode source,
          XmlAttributeDeclaration attributeDeclaration) {
    copyRenamedAttributeFrom(source, attributeDeclaration, attributeDeclaration);
  }

  @Override
  public void copyRenamedAttributeFrom(IPCFNode source,
          XmlAttributeDeclaration sourceAttributeDeclaration,
          XmlAttributeDeclaration targetAttributeDeclaration) {
    // A missing source attribute leaves the target untouched. When the source has no source-name
    // record, the target keeps its previous record.
    if (source.hasAttribute(sourceAttributeDeclaration)) {
      setAttribute(targetAttributeDeclaration,
              source.getAttribute(sourceAttributeDeclaration));
      String originalName = source.getSourceAttributeName(sourceAttributeDeclaration);
      if (originalName != null) {
        setSourceAttributeName(targetAttributeDeclaration.getAttributeName(),
                originalName);
      }
    }
  }

  protected void afterApplyValues() { }

  // Override to implement widget generation
  protected void doCreateImplicitWidgets(IPCFNodeMap nodeMap) { }

  // Override if you need children to finish their work first
  protected void afterImplicitWidgetsCreated(IPCFNodeMap nodeMap) { }

  public List<PCFNode> getChildren() {
    return _children;
  }

  /*
   * ===================== ATTRIBUTE HANDLING ======================
   */

  public String getId() {
    return _xmlNode.getAttribute("id");
  }

  public String getUniqueId() {
    return getId();
  }

  public String getPcfSourceId() {
    return getId();
  }

  public void setId(String id) {
    _xmlNode.setAttribute("id", id);
  }

  public PCFXmlNode getXmlNode() {
    return _xmlNode;
  }

  /*
   * ===================== MISC ======================
   */

  public boolean hasId() {
    // A whitespace-only id counts as missing here. generateName only rejects null or empty ids, so
    // it would still use such an id.
    return getId() != null && getId().trim().length() > 0;
  }

  public boolean isRootNamingContainer() {
    return false;
  }

  public boolean isTopLevel() {
    return getParent() == null;
  }

  public SectionModes getModes() {
    return SectionModes.NO_MODES;
  }

  public Set<Class<? extends PCFNode>> possibleModalTypes() {
    return Collections.emptySet();
  }

  /*
   * ===================== SMOKETEST STUFF ======================
   */

  public String getSmokeTestSuperClass() {
    return SmokeTestConstants.SMOKE_TEST_ELEMENT_TYPE;
  }

  public boolean shouldGenerateChildren() {
    return true;
  }

  public boolean shouldGenerateType() {
    return true;
  }

  /**
   * Adds the testable configs found among the children, the custom configs and the
   * references of this node to the given set. Subtypes may override this as needed.
   */
  public void addTestableChildConfigs(Set<PCFNode> testableConfigParseNodes, IPCFNodeMap nodeMap) {
    if (_children != null) {
      // The size is re-read on every pass, so children appended during the walk are also visited.
      for (int i = 0; i < _children.size(); i++) {
        PCFNode child = _children.get(i);
        addConfigForTest(testableConfigParseNodes, child, nodeMap);
      }
    }
    List<PCFNode> pcfElementConfigs = getTestableCustomConfigs();
    if (pcfElementConfigs != null) {

      for (PCFNode child : pcfElementConfigs) {
        addConfigForTest(testableConfigParseNodes, child, nodeMap);
      }
    }
    addTestableChildConfigsFromAttributes(testableConfigParseNodes, nodeMap);
  }

  private static void addConfigForTest(Set<PCFNode> testableConfigParseNodes, PCFNode child, IPCFNodeMap nodeMap) {
    // The branch order matters. A testable naming container is added as a whole and never
    // expanded, even if it is also a ref.
    if (child.isNamingContainer() && child.isTestable()) {
      testableConfigParseNodes.add(child);
    } else if (child instanceof AbstractRef) {
      AbstractRef panelRefConfig = (AbstractRef) child;

      // The ref's own children are collected first, then the shared section it constructs, if that
      // section resolves.
      panelRefConfig.addTestableChildConfigs(testableConfigParseNodes, nodeMap);

      // If the ref constructs a shared section, add that section as well
      SharedSectionConstructorExpression sectionConstructor = panelRefConfig.getSharedSectionConstructorExpression();
      if (sectionConstructor != null) {
        PCFNode section = sectionConstructor.resolveReference(nodeMap);
        if (section != null) {
          testableConfigParseNodes.add(section);
        }
      }
    } else if (child instanceof LocationRef) {
      addConfigFromTypeRef(testableConfigParseNodes, ((LocationRef) child).getLocationRefExpression(), nodeMap);
    } else if (child.isTestable()) {
      testableConfigParseNodes.add(child);
    } else { // it's not a panelref and isn't itself testable, so dig deeper
      child.addTestableChildConfigs(testableConfigParseNodes, nodeMap);
    }
  }

  protected void addTestableChildConfigsFromAttributes(Set<PCFNode> testableConfigParseNodes, IPCFNodeMap nodeMap) {
    // Only nodes implementing OtherFileRefNode contribute references from attributes.
    if (this instanceof OtherFileRefNode) {
      Iterable<? extends PCFReference> refExpressions = ((OtherFileRefNode) this).getReferences(nodeMap);
      for (PCFReference expr : refExpressions) {
        addConfigFromTypeRef(testableConfigParseNodes, expr, nodeMap);
      }
    }
  }

  private static void addConfigFromTypeRef(Set<PCFNode> childConfigs, PCFReference refExpr, IPCFNodeMap nodeMap) {
    if (refExpr != null) {
      PCFNode config = refExpr.resolveReference(nodeMap);
      if (config != null) {
        childConfigs.add(config);
      }
    }
  }

  public PCFNode getRoot() {
    PCFNode root = this;
    while (root.getParent() != null) {
      root = root.getParent();
    }
    return root;
  }

  public boolean isNamingContainer() {
    return false;
  }

  public final PCFNode getParentNamingContainer() {
    // A root naming container has no enclosing container even when it has a parent. The search
    // starts at the parent, so this node is never returned.
    if (isRootNamingContainer()){
      return null;
    }

    PCFNode parent = getParent();
    while (parent != null) {
      if (parent.isNamingContainer()) {
        return parent;
      }
      parent = parent.getParent();
    }
    return null;
  }

  public boolean isTestable() {
    return isNamingContainer();
  }

  protected List<PCFNode> getTestableCustomConfigs() {
    return null;
  }

  public PCFNode getParent() {
    return _parent;
  }

  /**
   * Returns the first match in child order, or null.
   */
  public <T> T getChild(Class<T> type) {
    for (PCFNode child : _children) {
      if (type.isInstance(child)) {
        return (T) child;
      }
    }
    return null;
  }

  public boolean hasChild(Class<?> childType) {
    return getChild(childType) != null;
  }

  public <T extends PCFNode> T getAncestor(Class<T> type) {
    // The search starts at the parent, so this node itself never matches.
    PCFNode potential = getParent();
    while (potential != null) {
      if (type.isInstance(potential)) {
        return (T) potential;
      }
      potential = potential.getParent();
    }
    return null;
  }

  public <T> List<T> getChildrenOfType(Class<T> childType) {
    List<T> results = new ArrayList<T>();
    for (PCFNode child : _children) {
      if (childType.isInstance(child)) {
        results.add((T) child);
      }
    }
    return results;
  }

  /**
   * @return a {@link List} containing all of the descendants of type {@code nodeType} in depth-first order.
   */
  public <T> List<T> getDescendantsOfType(Class<T> nodeType) {
    // Results are in preorder, each child before its own descendants. Example: children A
    // (containing B) and C give A, B, C.
    List<T> results = new ArrayList<T>();
    for (PCFNode child : _children) {
      if (nodeType.isInstance(child)) {
        results.add((T) child);
      }
      results.addAll(child.getDescendantsOfType(nodeType));
    }
    return results;
  }

  public Iterable<PCFNode> getNonCustomChildren() {
    return _children;
  }

  /**
   * The smoke test type to use for elements that contain clickable subelements, or null if
   * this element defers nothing.
   */
  public String getSmokeTestClickTarget(IPCFNodeMap nodeMap) {
    if (isDeferGeneratingChildren()) {
      return SmokeTestConstants.BASE_LOCATION_TYPE;
    } else {
      return null;
    }
  }

  /**
   * Whether smoke test generation of this element's children is deferred; see
   * {@link #getSmokeTestClickTarget(IPCFNodeMap)}.
   */
  protected boolean isDeferGeneratingChildren() {
    return false;
  }

  /*
   * ====================== XML ATTRIBUTE ACCESS ======================
   */

  @Override
  public void setAttribute(XmlAttributeDeclaration attributeDeclaration, String value) {
    _xmlNode.setAttribute(attributeDeclaration, value);
  }

  @Override
  public String getAttribute(
          XmlAttributeDeclaration attributeDeclaration) {
    return _xmlNode.getAttribute(attributeDeclaration);
  }

  protected boolean getBooleanAttribute(
          XmlAttributeDeclaration<Boolean> attributeDeclaration) {
    // Only the exact string "true" counts. "TRUE", "yes" and a missing value all give false.
    return "true".equals(getAttribute(attributeDeclaration));
  }

  protected Integer getIntegerAttribute(
          XmlAttributeDeclaration<Integer> attributeDeclaration) {
    // Gives null both when the attribute is absent and when it does not parse. Example: "12" gives
    // 12, while "1.5" and "abc" give null.
    try {
      String attribute = getAttribute(attributeDeclaration);
      if (attribute == null) {
        return null;
      }
      return Integer.parseInt(attribute);
    } catch (NumberFormatException e) {
      // don't care.
    }
    return null;
  }

  @Override
  public boolean hasAttribute(XmlAttributeDeclaration attributeDeclaration) {
    return _xmlNode.hasAttribute(attributeDeclaration);
  }

  public String getXmlElementName() {
    return _xmlNode.getName();
  }

  public ParseLocation getParseLocation() {
    return _xmlNode.getParseLocation();
  }

  protected void setDefaultValue(XmlAttributeDeclaration attributeDeclaration) {
    // Presence is checked by name, so an attribute that exists with an empty value keeps it.
    // setDefaultValueIfNullOrEmpty replaces empty values too.
    if (!_xmlNode.hasAttribute(attributeDeclaration.getAttributeName())) {
      _xmlNode.setAttribute(attributeDeclaration,
              attributeDeclaration.getDefault());
    }
  }

  protected void setDefaultValueIfNullOrEmpty(
          XmlAttributeDeclaration attributeDeclaration) {
    if (Strings.isNullOrEmpty(getAttribute(attributeDeclaration))) {
      setAttribute(attributeDeclaration, attributeDeclaration.getDefault());
    }
  }

  public void setAttributeWithNoSource(XmlAttributeDeclaration attributeDeclaration,
          String value) {
    setAttribute(attributeDeclaration, value);
    // NO_ATTRIBUTE_SOURCE differs from having no record, for which getSourceAttributeName returns
    // null.
    markNoAttributeSource(attributeDeclaration);
  }

  public boolean isCreatedFromXml() {
    return _createdFromXml;
  }

  public void setCreatedFromXml(boolean createdFromXml) {
    this._createdFromXml = createdFromXml;
  }

  public boolean isImplicitId() {
    return _implicitId;
  }

  public void markImplicitId() {
    this._implicitId = true;
  }

  /*
   * ===================== ID/PATH MANIPULATION ======================
   */

  public boolean createsNewScope() {
    return _scopeClassName != null;
  }

  public String getScopeClassName() {
    return _scopeClassName;
  }

  public void setScopeClassName(String scopeClassName) {
    this._scopeClassName = scopeClassName;
  }

  public void setSourceAttributeName(
          XmlAttributeDeclaration attributeDeclaration,
          XmlAttributeDeclaration sourceAttributeDeclaration) {
    _sourceAttributeNames.put(attributeDeclaration.getAttributeName(),
            sourceAttributeDeclaration.getAttributeName());
  }

  public void setSourceAttributeName(String attributeName, String originalName) {
    _sourceAttributeNames.put(attributeName, originalName);
  }

  public void markNoAttributeSource(XmlAttributeDeclaration attributeDeclaration) {
    _sourceAttributeNames.put(attributeDeclaration.getAttributeName(),
            NO_ATTRIBUTE_SOURCE);
  }

  @Override
  public String getSourceAttributeName(
          XmlAttributeDeclaration attributeDeclaration) {
    // Null means no source name was ever recorded for this attribute.
    return _sourceAttributeNames.getOrDefault(attributeDeclaration.getAttributeName(), null);
  }

  public void setSpecialComment(String attribute, String comment) {
    _specialComments.put(attribute, comment);
  }

  public void setSpecialComment(XmlAttributeDeclaration attribute, String comment) {
    _specialComments.put(attribute.getAttributeName(), comment);
  }

  public String getSpecialComment(String attribute) {
    return _specialComments.get(attribute);
  }

  public String getSpecialComment(XmlAttributeDeclaration attribute) {
    return _specialComments.get(attribute.getAttributeName());
  }


  /*
   * ===================== GENERAL UTIL ======================
   */

  /**
   * For use whenever you're creating a synthetic PCF node and need a fresh ID. This **ONLY** works
   * on the root node. If you call mintNewGuid() on any other node, it will raise an exception.
   *
   * @return A String that differs from every other id minted by this root node
   */
  public String mintNewGuid() {
    // The counter belongs to this root and starts at 0, so the calls give "GUID_0", "GUID_1" and
    // so on. Ids are not checked against ids read from XML.
    if (_parent != null) {
      throw new IllegalArgumentException("mintNewGuid can only be called on a root PCFNode object");
    }
    return "GUID_" + (_guidCounter++);
  }

  /**
   * @return The node this node originates from: the explicit original node if set, else that of an
   * enclosing template value, else that of the parent for nodes not created from XML, else this node.
   */
  public PCFNode originalNode() {
    if (_explicitOriginalNode != null) {
      return _explicitOriginalNode;
    } else {
      // The template check comes before the _createdFromXml check, so even nodes read from XML
      // inside a template resolve to the template's original.
      TemplateValue template = getAncestor(TemplateValue.class);
      if (template != null) {
        return template.originalNode();
      }
      if (!_createdFromXml
              && _parent != null) {
        return _parent.originalNode();
      } else {
        return this;
      }
    }
  }

  public String getIdPath() {
    return getIdPath(true);
  }

  @Override
  public String toString() {
    return getIdPath(false);
  }

  private String getIdPath(boolean omitImplicitlyCreatedNodes) {
    // Example: root "Page" and grandchild "btn" are read from XML, and the child between them has
    // no id and was not. getIdPath gives "Page/btn"; toString gives "Page/(Name)/btn", where Name
    // is the element name of that child.
    String parentPath = _parent != null ? _parent.getIdPath(omitImplicitlyCreatedNodes) : "";
    // With omission on, a node not created from XML adds nothing to the path, even if it has an
    // id.
    if (_createdFromXml || !omitImplicitlyCreatedNodes) {
      String name = getPcfSourceId() != null ? getPcfSourceId() : "(" + _xmlNode.getName() + ")";
      return parentPath.isEmpty() ? name : parentPath + "/" + name;
    } else {
      return parentPath;
    }
  }

  /**
   * If this node has been parsed from a PCF, then that source XML node is returned;
   * otherwise, this node's own XML node is returned.
   */
  public IXmlElement getSourceXmlNodeIfAvailable() {
    // _sourceXmlNode is set only by applyValues.
    return _sourceXmlNode != null ? _sourceXmlNode : _xmlNode;
  }

  /**
   * The node registered with this method is returned by {@link #originalNode()}.
   */
  public void setExplicitOriginalNode(PCFNode originalNode) {
    _explicitOriginalNode = originalNode;
  }
}
