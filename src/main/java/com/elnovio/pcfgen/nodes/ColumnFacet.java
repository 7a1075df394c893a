/*
 * Collects a column facet's children in a lazily created list, without calling the inherited
 * addChild, and exposes the first child as the facet's cell.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.SmokeTestNode;

import gw.xml.simple.SimpleXmlNode;

import java.util.ArrayList;
import java.util.List;

public class ColumnFacet extends SmokeTestNode {
  
  private List<SmokeTestNode> _contents;
  
  public ColumnFacet(SimpleXmlNode xmlNode) {
    super(xmlNode);
  }
  
  @Override
  public void addChild(SmokeTestNode stChild) {
    ensureContents().add(stChild);
  }
  
  public Cell getContents() {
    // Requires at least one child, and the first must be a Cell. An empty facet throws
    // IndexOutOfBoundsException; any other type throws ClassCastException.
    return (Cell) ensureContents().get(0);
  }
  
  private List<SmokeTestNode> ensureContents() {
    if (_contents == null) {
      _contents = new ArrayList<>();
    }
    return _contents;
  }
  
}
