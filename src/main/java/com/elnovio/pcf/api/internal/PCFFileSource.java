package com.elnovio.pcf.api.internal;

import com.elnovio.pcf.xml.PCFXmlNode;
import com.elnovio.simplexml.XmlTreeBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Path;

/**
 * The content of one PCF file.
 */
public abstract class PCFFileSource {
  public static final String PCF_ROOT = "PCF";

  /**
   * @return the file; the parse locations of the parsed elements carry this path
   */
  public abstract Path getPath();

  protected abstract InputStream openStream() throws IOException;

  /**
   * Parses the content and returns its top-level element: the first element inside a {@code <PCF>} root,
   * or the root itself when it is not {@code <PCF>} or is empty (e.g. a widget template).
   *
   * @throws UncheckedIOException if the content cannot be read or is not well-formed XML; for the latter
   * its cause holds the parse position
   */
  public PCFXmlNode parseFile() {
    PCFXmlNode root;
    try (InputStream in = openStream()) {
      // The path is passed along so that the parse locations of the built nodes carry it.
      root = XmlTreeBuilder.parse(in, getPath(), PCFXmlNode::new);
    } catch (IOException e) {
      // Wrapped so that callers such as indexFile need to catch only UncheckedIOException.
      throw new UncheckedIOException(e);
    }
    // An empty {@code <PCF>} root is returned itself, so callers may get a {@code PCF} element as
    // top-level element.
    if (root.getName().equals(PCF_ROOT) && !root.getChildren().isEmpty()) {
      return root.getChildren().get(0);
    }
    return root;
  }
}
