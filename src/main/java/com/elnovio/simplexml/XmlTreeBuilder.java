/*
 * Parses XML from a stream into a tree of XmlNodeBase subclasses by feeding SAX events to a
 * handler. The handler keeps a stack of open elements. Each start tag creates a node through the
 * caller's factory, fills in its attributes, location and any preceding comment, and appends it to
 * the element on top of the stack. Each end tag pops that node and sets its collected text. Parse
 * and configuration errors are rethrown as IOExceptions, and the root is read from the handler
 * once parsing returns.
 */
package com.elnovio.simplexml;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Function;

/**
 * Builds a tree of nodes from XML with the JDK's SAX parser (non-validating, no DTDs or external entities).
 */
public final class XmlTreeBuilder {

  private XmlTreeBuilder() {
  }

  /**
   * Parses the XML and returns its root element. Every element gets a {@link ParseLocation} with {@code path}
   * (which may be null) and the parser's position after its start tag. Malformed XML throws an
   * {@link IOException} whose message holds the location and whose cause is the {@link SAXParseException}.
   */
  public static <T extends XmlNodeBase<T>> T parse(InputStream in, Path path, Function<String, T> factory)
          throws IOException {
    // The handler is built before the parser so that its _root can still be read after parse
    // returns.
    Handler<T> handler = new Handler<>(path, factory);
    try {
      SAXParser parser = newParserFactory().newSAXParser();
      // Registering the handler as the lexical handler is what makes the parser call comment();
      // without it no node would ever get a comment.
      parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
      parser.parse(new InputSource(in), handler);
    } catch (SAXParseException e) {
      throw new IOException(new ParseLocation(path, e.getLineNumber(), e.getColumnNumber()) + ": " + e.getMessage(), e);
    } catch (SAXException | ParserConfigurationException e) {
      throw new IOException(e.getMessage(), e);
    }
    return handler._root;
  }

  private static SAXParserFactory newParserFactory() throws ParserConfigurationException, SAXException {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    // Without namespace awareness qName is the full written name, such as "x:item", which is why
    // startElement names nodes by qName.
    factory.setNamespaceAware(false);
    factory.setValidating(false);
    factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
    // These three features stop the parser from reading DTDs or entities from outside the given
    // stream. A parser that does not recognise one of them throws a SAXException, which surfaces
    // as an IOException.
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    return factory;
  }

  private static class Handler<T extends XmlNodeBase<T>> extends DefaultHandler2 {
    private final Path _path;
    private final Function<String, T> _factory;
    /**
     * Elements whose end tag has not been seen yet, innermost on top; _texts holds one buffer per
     * entry, pushed and popped in step.
     */
    private final Deque<T> _open = new ArrayDeque<>();
    private final Deque<StringBuilder> _texts = new ArrayDeque<>();
    private Locator _locator;
    /**
     * Comments seen since the last start or end tag, joined by newlines; null when there are none.
     */
    private StringBuilder _comment;
    private T _root;

    Handler(Path path, Function<String, T> factory) {
      _path = path;
      _factory = factory;
    }

    @Override
    public void setDocumentLocator(Locator locator) {
      _locator = locator;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
      T node = _factory.apply(qName);
      for (int i = 0; i < attributes.getLength(); i++) {
        node.setAttribute(attributes.getQName(i), attributes.getValue(i));
      }
      // The parser need not supply a locator; without one the node's location stays null.
      if (_locator != null) {
        node.setParseLocation(new ParseLocation(_path, _locator.getLineNumber(), _locator.getColumnNumber()));
      }
      // A comment attaches to the next start tag. For example, "<!--a--><!--b--><x/>" gives x the
      // comment "a\nb".
      if (_comment != null) {
        node.setComment(_comment.toString());
        _comment = null;
      }
      if (_open.isEmpty()) {
        _root = node;
      } else {
        // Adding through the child list also sets the node's parent.
        _open.peek().getChildren().add(node);
      }
      _open.push(node);
      _texts.push(new StringBuilder());
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
      T node = _open.pop();
      String text = _texts.pop().toString();
      // Text from both sides of child elements ends up in one buffer. For example, "<a> hi <b/>
      // there</a>" gives a the text " hi  there"; whitespace-only text becomes null.
      node.setText(text.isBlank() ? null : text);
      // Clearing here drops a comment that comes just before an end tag, so comments attach only
      // to a start tag that directly follows them.
      _comment = null;
    }

    @Override
    public void characters(char[] ch, int start, int length) {
      // Guards against text arriving while no element is open.
      if (!_texts.isEmpty()) {
        _texts.peek().append(ch, start, length);
      }
    }

    @Override
    public void comment(char[] ch, int start, int length) {
      if (_comment == null) {
        _comment = new StringBuilder();
      } else {
        _comment.append('\n');
      }
      _comment.append(ch, start, length);
    }
  }
}
