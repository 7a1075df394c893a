package com.elnovio.simplexml;

import com.elnovio.simplexml.api.IXmlElement;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A mutable XML element. Attributes keep document order; the child list sets and clears the children's parent.
 * Nodes compare by identity.
 */
public abstract class XmlNodeBase<T extends XmlNodeBase<T>> implements IXmlElement<T> {
  private String _name;
  private final Map<String, String> _attributes = new LinkedHashMap<>();
  /**
   * Parents change only through ChildList. AbstractList sends add(T), clear() and iterator removal
   * through the overridden add(int, T) and remove(int), so these keep parents right; set(int, T)
   * is not supported.
   */
  private final List<T> _children = new ChildList();
  private T _parent;
  private String _text;
  private String _comment;
  private ParseLocation _parseLocation;

  protected XmlNodeBase(String name) {
    setName(name);
  }

  @Override
  public String getName() {
    return _name;
  }

  public void setName(String name) {
    // The constructor goes through this check too, so a node cannot be built without a name.
    if (name == null) {
      throw new IllegalArgumentException("An XML element needs a name");
    }
    _name = name;
  }

  @Override
  public String getAttribute(String name) {
    return _attributes.get(name);
  }

  /**
   * Sets the attribute; a {@code null} value removes it.
   */
  public void setAttribute(String name, String value) {
    if (value == null) {
      _attributes.remove(name);
    } else {
      _attributes.put(name, value);
    }
  }

  public boolean hasAttribute(String name) {
    return _attributes.containsKey(name);
  }

  /**
   * A copy of the attribute names, so the node may be changed while they are iterated.
   */
  @Override
  public List<String> getAttributeNames() {
    return new ArrayList<>(_attributes.keySet());
  }

  /**
   * The live attribute map.
   */
  public Map<String, String> getAttributes() {
    // Writes go straight into the node. Putting an existing name again keeps its first position.
    // Unlike setAttribute, a null value is stored here, so hasAttribute is true while getAttribute
    // returns null.
    return _attributes;
  }

  @Override
  public String getText() {
    return _text;
  }

  public void setText(String text) {
    _text = text;
  }

  /**
   * The comment just before the element, {@code null} if none.
   */
  public String getComment() {
    return _comment;
  }

  public void setComment(String comment) {
    _comment = comment;
  }

  @Override
  public ParseLocation getParseLocation() {
    return _parseLocation;
  }

  public void setParseLocation(ParseLocation parseLocation) {
    _parseLocation = parseLocation;
  }

  @Override
  public T getParent() {
    return _parent;
  }

  /**
   * The child elements. Adding a node makes this node its parent, removing it clears its parent.
   */
  @Override
  public List<T> getChildren() {
    return _children;
  }

  public void addChild(T child) {
    _children.add(child);
  }

  @Override
  public int getNumChildren() {
    return _children.size();
  }

  /**
   * This cast holds only because T is the concrete subclass itself, as the type bound asks.
   */
  @SuppressWarnings("unchecked")
  private T self() {
    return (T) this;
  }

  private class ChildList extends AbstractList<T> {
    private final List<T> _list = new ArrayList<>();

    @Override
    public T get(int index) {
      return _list.get(index);
    }

    @Override
    public int size() {
      return _list.size();
    }

    @Override
    public void add(int index, T child) {
      _list.add(index, child);
      parentOf(child, self());
    }

    @Override
    public T remove(int index) {
      T old = _list.remove(index);
      // A node added to a second list takes that list's owner as parent; this check keeps removal
      // from the first list from clearing it.
      if (old.getParent() == self()) {
        parentOf(old, null);
      }
      return old;
    }

    /**
     * The cast is needed to reach the private field, which a variable of type T cannot reach.
     */
    private void parentOf(T child, T parent) {
      ((XmlNodeBase<T>) child)._parent = parent;
    }
  }
}
