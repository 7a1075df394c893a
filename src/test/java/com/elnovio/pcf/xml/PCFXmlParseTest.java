/*
 * Tests that build an element tree from XML files on disk and check what each node keeps. Each
 * test writes its input into a JUnit temp directory and parses it with XmlTreeBuilder, using
 * PCFXmlNode as the node factory. The tests cover parent links, parse locations, attribute order,
 * preceding comments and text merging, and also the wrapped error for a malformed file and an
 * external entity that is not loaded.
 */
package com.elnovio.pcf.xml;

import com.elnovio.simplexml.ParseLocation;
import com.elnovio.simplexml.SimpleXmlNode;
import com.elnovio.simplexml.XmlTreeBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xml.sax.SAXParseException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class PCFXmlParseTest {
  /**
   * Each piece of this sample tests one thing: a comment before Page, an empty title, CDATA that
   * holds '<', and text split around a child element.
   */
  private static final String PCF = String.join("\n",
      "<?xml version=\"1.0\"?>",
      "<PCF xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:noNamespaceSchemaLocation=\"../pcf.xsd\">",
      "  <!-- the page -->",
      "  <Page id=\"ClaimSummary\" title=\"\" canVisit=\"true\">",
      "    <Variable name=\"claim\" type=\"Claim\"/>",
      "    <Code><![CDATA[function f() : int { return 1 < 2 ? 1 : 0 }]]> </Code>",
      "    <Screen>text <Label/> more</Screen>",
      "  </Page>",
      "</PCF>",
      "");

  @TempDir
  Path _dir;

  private Path write(String name, String text) throws IOException {
    return Files.writeString(_dir.resolve(name), text);
  }

  /**
   * The factory method reference gives every node of the tree the type PCFXmlNode;
   * try-with-resources closes the stream even when parsing throws.
   */
  private static PCFXmlNode parse(Path path) throws IOException {
    try (InputStream in = Files.newInputStream(path)) {
      return XmlTreeBuilder.parse(in, path, PCFXmlNode::new);
    }
  }

  @Test
  void parsedTreeKeepsPCFRootLocationsAttributesAndText() throws IOException {
    Path file = write("ClaimSummary.pcf", PCF);
    PCFXmlNode root = parse(file);

    assertEquals("PCF", root.getName());
    assertNull(root.getParent());
    assertEquals(1, root.getNumChildren());
    PCFXmlNode page = root.getChildren().get(0);
    assertSame(root, page.getParent());
    assertEquals("Page", page.getName());

    ParseLocation location = page.getParseLocation();
    // The location holds the same Path instance that was passed to the parser.
    assertSame(file, location.getPath());
    assertEquals(4, location.getLineNumber());
    // The column points just past the start tag: the two-space indent plus the 49-character tag
    // end at column 51, and the location gives 52.
    assertEquals(52, location.getColumnNumber());
    // The printed location shows only the file name, not the full path.
    assertEquals("ClaimSummary.pcf: line 4, column 52", location.toString());
    assertEquals(5, page.getChildren().get(0).getParseLocation().getLineNumber());

    // Attribute names keep their document order, and a present but empty attribute gives "" while
    // a missing one gives null.
    assertEquals(List.of("id", "title", "canVisit"), page.getAttributeNames());
    assertEquals("", page.getAttribute("title"));
    assertNull(page.getAttribute("mode"));
    assertEquals("../pcf.xsd", root.getAttribute("xsi:noNamespaceSchemaLocation"));
    // The comment just before an element is attached to that element, with its surrounding spaces
    // kept.
    assertEquals(" the page ", page.getComment());

    // An element holding only whitespace and child elements has null text.
    assertNull(page.getText());
    PCFXmlNode code = page.getChildren().get(1);
    // CDATA content is kept as written, and so is the single space between it and the closing tag.
    assertEquals("function f() : int { return 1 < 2 ? 1 : 0 } ", code.getText());
    PCFXmlNode screen = page.getChildren().get(2);
    // Text on both sides of the Label child is joined, which gives two spaces in the middle.
    assertEquals("text  more", screen.getText());
    assertSame(screen, screen.getChildren().get(0).getParent());
  }

  @Test
  void simpleXmlParseReturnsRootElement() throws IOException {
    SimpleXmlNode root = SimpleXmlNode.parse(write("config.xml", "<Config a=\"1\">\n  <Param name=\"x\"/>\n</Config>"));
    assertEquals("Config", root.getName());
    assertEquals("x", root.getChildren().get(0).getAttribute("name"));
    assertEquals(2, root.getChildren().get(0).getParseLocation().getLineNumber());
  }

  @Test
  void malformedFileReportsItsLine() throws IOException {
    Path file = write("Broken.pcf", "<PCF>\n  <Page id=\"x\">\n    <Screen>\n  </Page>\n</PCF>\n");
    // The SAX failure is wrapped in an IOException whose message begins with the file's location.
    IOException e = assertThrows(IOException.class, () -> parse(file));
    SAXParseException cause = assertInstanceOf(SAXParseException.class, e.getCause());
    assertEquals(4, cause.getLineNumber());
    assertTrue(e.getMessage().startsWith("Broken.pcf: line 4, column "), e.getMessage());
  }

  @Test
  void externalEntitiesAreNotLoaded() throws IOException {
    Path secret = write("secret.txt", "SECRET");
    Path file = write("Xxe.pcf", "<!DOCTYPE PCF [<!ENTITY e SYSTEM \"" + secret.toUri() + "\">]>\n<PCF>&e;</PCF>");
    // The entity's file content does not appear in the tree; the root ends up with no text at all.
    assertNull(parse(file).getText());
  }
}
