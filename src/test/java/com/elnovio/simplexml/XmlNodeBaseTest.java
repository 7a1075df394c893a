/*
 * Checks that PCFXmlNode's live child list keeps each child's parent link in step with membership,
 * and that attributes keep insertion order however they are set, with a null value removing one.
 */
package com.elnovio.simplexml;

import com.elnovio.pcf.xml.PCFXmlNode;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class XmlNodeBaseTest {

  @Test
  void childListKeepsParents() {
    PCFXmlNode parent = new PCFXmlNode("Row");
    PCFXmlNode first = new PCFXmlNode("Cell");
    PCFXmlNode twin = new PCFXmlNode("Cell");
    parent.getChildren().add(first);
    // Inserting at index 0 puts twin ahead of first, so the expected order is twin, then first.
    parent.getChildren().add(0, twin);
    assertSame(parent, first.getParent());
    assertSame(parent, twin.getParent());
    assertEquals(List.of(twin, first), parent.getChildren());

    assertTrue(parent.getChildren().remove(first));
    assertEquals(List.of(twin), parent.getChildren());
    assertNull(first.getParent());

    PCFXmlNode other = new PCFXmlNode("Row");
    other.addChild(twin);
    // Twin now belongs to other, so removing it from the old parent's list must leave parent empty
    // without clearing twin's link to other.
    parent.getChildren().remove(twin);
    assertSame(other, twin.getParent());
    assertEquals(0, parent.getNumChildren());
  }

  @Test
  void attributesKeepOrderAndNullRemoves() {
    // The default "10" is never reported here: the get below gives the explicitly set "5", and
    // after removal it gives null.
    XmlAttributeDeclaration<Integer> pageSize = new XmlAttributeDeclaration<>("pageSize", Integer.class, null, "10") {};
    PCFXmlNode node = new PCFXmlNode("RowIterator");
    node.setAttribute("value", "x");
    node.setAttribute(pageSize, "5");
    node.getAttributes().put("id", "it");
    assertEquals(List.of("value", "pageSize", "id"), node.getAttributeNames());
    assertEquals("5", node.getAttribute(pageSize));

    for (String name : node.getAttributeNames()) {
      node.setAttribute(name, null);
    }
    assertFalse(node.hasAttribute(pageSize));
    assertNull(node.getAttribute(pageSize));
    assertTrue(node.getAttributes().isEmpty());
  }
}
