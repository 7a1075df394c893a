package com.elnovio.simplexml;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A generic XML element.
 */
public class SimpleXmlNode extends XmlNodeBase<SimpleXmlNode> {

  public SimpleXmlNode(String name) {
    super(name);
  }

  /**
   * Parses the file and returns its root element.
   */
  public static SimpleXmlNode parse(Path path) throws IOException {
    // The stream is closed even when parsing throws. Each element becomes a SimpleXmlNode named by
    // its qualified name.
    try (InputStream in = Files.newInputStream(path)) {
      return XmlTreeBuilder.parse(in, path, SimpleXmlNode::new);
    }
  }
}
