package com.elnovio.pcf.xml;

import com.elnovio.simplexml.XmlNodeBase;
import com.elnovio.simplexml.XmlTreeBuilder;
import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A PCF element: the parsed form of PCF files and the XML mirror of each PCF node. Attributes are reached by name
 * or by their schema declaration; no defaults are applied.
 */
public class PCFXmlNode extends XmlNodeBase<PCFXmlNode> {

  public PCFXmlNode(String name) {
    super(name);
  }

  /**
   * Parses a PCF file and returns its root element (the {@code <PCF>} element for PCF files), every element's
   * location carrying {@code path} as given.
   */
  public static PCFXmlNode parse(Path path) throws IOException {
    try (InputStream in = Files.newInputStream(path)) {
      return XmlTreeBuilder.parse(in, path, PCFXmlNode::new);
    }
  }

  public String getAttribute(XmlAttributeDeclaration<?> declaration) {
    return getAttribute(declaration.getAttributeName());
  }

  public void setAttribute(XmlAttributeDeclaration<?> declaration, String value) {
    setAttribute(declaration.getAttributeName(), value);
  }

  public boolean hasAttribute(XmlAttributeDeclaration<?> declaration) {
    return hasAttribute(declaration.getAttributeName());
  }
}
