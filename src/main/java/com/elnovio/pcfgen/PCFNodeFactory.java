/*
 * Builds a tree of PCFNode objects that mirrors an XML element tree. For each element, wrapNode
 * first asks the source map for a cell template, then for an input template. Only if neither
 * exists does it instantiate a class from the nodes package whose simple name equals the element
 * name, through that class's public no-arg constructor. Class and constructor lookups are memoized
 * per element name in two caches. Each node has its values applied before its children are wrapped
 * recursively and attached in document order.
 */
package com.elnovio.pcfgen;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcfgen.nodes.TemplateCell;
import com.elnovio.pcfgen.nodes.TemplateInput;
import com.elnovio.pcfgen.templates.WidgetTemplate;
import com.elnovio.simplexml.api.IXmlElement;
import com.elnovio.simplexmlschema.util.Cache;

import java.lang.reflect.Constructor;

public class PCFNodeFactory {
  /**
   * Creates a new PCFNode for all nodes in the tree, with parent-child connections equivalent
   * to the source xml tree.
   */
  static public PCFNode wrapNode(IXmlElement<?> xmlNode, IPCFNodeMap nodeMap) {
    // Cell templates take precedence over input templates, which take precedence over reflection;
    // a null source map skips both template steps.
    PCFNode node = maybeCreateTemplateCell(nodeMap.getSourceMap(), xmlNode.getName());
    if( node == null ) {
      node = maybeCreateTemplateInput(nodeMap.getSourceMap(), xmlNode.getName());
    }
    if( node == null ) {
      node = createNormalNode(xmlNode);
    }
    // applyValues and afterApplyValues run before any child is added, so at that point a node sees
    // its own attributes but none of its children.
    node.applyValues(xmlNode);
    node.afterApplyValues();
    node.setCreatedFromXml(true);

    for( IXmlElement childNode : xmlNode.getChildren() ) {
      PCFNode stChild = wrapNode(childNode, nodeMap);
      node.addChild(stChild);
    }
    return node;
  }

  private static TemplateCell maybeCreateTemplateCell(IPCFSourceMap sourceMap, String elementName) {
    if( sourceMap != null ) {
      IXmlElement templateXml = sourceMap.getCellTemplate(elementName);
      if( templateXml != null ) {
        return new TemplateCell(new WidgetTemplate(templateXml));
      }
    }
    return null;
  }

  private static TemplateInput maybeCreateTemplateInput(IPCFSourceMap sourceMap, String elementName) {
    if( sourceMap != null ) {
      IXmlElement templateXml = sourceMap.getInputTemplate(elementName);
      if( templateXml != null ) {
        return new TemplateInput(new WidgetTemplate(templateXml));
      }
    }
    return null;
  }

  private static PCFNode createNormalNode(IXmlElement node) {
    String elementName = node.getName();

    Constructor cons = getConstructorForNode(elementName);
    if( cons == null ) {
      throw new NoSchemaClassException(node);
    }

    try {
      return (PCFNode) cons.newInstance();
    } catch( Exception e ) {
      throw new RuntimeException(e);
    }
  }
  /**
   * Both caches are keyed by element name. computeConstructor yields null when the class is
   * missing or has no public no-arg constructor, and createNormalNode turns that null into
   * NoSchemaClassException.
   */
  private static Cache<String, Constructor> CONSTRUCTORS = new Cache<>(PCFNodeFactory::computeConstructor);
  private static Cache<String, Class> CLASSES = new Cache<>(PCFNodeFactory::computeClassForNode);

  public static Constructor getConstructorForNode(String elementName) {
    return CONSTRUCTORS.get(elementName);
  }

  private static Constructor computeConstructor(String elementName) {
    Class classForNode = getClassForNode(elementName);
    if( classForNode == null ) {
      return null;
    }

    try {
      // getConstructor only finds public constructors, so a protected or private no-arg
      // constructor counts as missing here.
      return classForNode.getConstructor();
    } catch( Exception e ) {
      System.out.println("PCFTEST WARN: No constructor for node " + elementName );
      return null;
    }
  }

  public static Class getClassForNode(String elementName) {
    return CLASSES.get(elementName);
  }

  private static Class computeClassForNode(String elementName) {
    try {
      // For example, the element name "Section" resolves to com.elnovio.pcfgen.nodes.Section; a
      // ClassNotFoundException yields null rather than propagating.
      String possibleClass = "com.elnovio.pcfgen.nodes." + elementName;
      return Class.forName(possibleClass);
    } catch( ClassNotFoundException e ) {
      return null;
    }
  }

  public static class NoSchemaClassException extends RuntimeException {
    private final IXmlElement _element;

    public NoSchemaClassException(IXmlElement element) {
      super("Could not find schema class with a no-arg constructor corresponding to element " + element.getName() );
      _element = element;
    }

    public IXmlElement getElement() {
      return _element;
    }
  }
}
