package com.elnovio.simplexmlschema.info;

import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * One element of a schema, described by its schema class: the public static {@link XmlAttributeDeclaration}
 * fields of the class, its superclasses and the interfaces it implements are the element's attributes.
 */
public class XmlElementInfo {
  private final Class<?> _elementType;
  private final Map<String, XmlAttributeDeclaration<?>> _attributes = new HashMap<>();
  private final Map<String, Class<?>> _declaringClasses = new HashMap<>();

  /**
   * @param version the schema version the element is read at; the declarations carry no version of their own,
   *                so all of them count
   */
  public XmlElementInfo(Class<?> elementType, int version) {
    _elementType = elementType;
    // getFields returns public fields only, including those inherited from superclasses and
    // interfaces; instance fields are skipped by the static check.
    for (Field field : elementType.getFields()) {
      if (Modifier.isStatic(field.getModifiers()) && XmlAttributeDeclaration.class.isAssignableFrom(field.getType())) {
        add(field);
      }
    }
  }

  /**
   * Reads the declaration held by the field (declaring classes need not be public). Where two classes declare the same attribute name, the declaration of the more specific class wins.
   */
  private void add(Field field) {
    XmlAttributeDeclaration<?> declaration;
    try {
      field.setAccessible(true);
      declaration = (XmlAttributeDeclaration<?>) field.get(null);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    // A field still holding null declares nothing.
    if (declaration == null) {
      return;
    }
    String name = declaration.getAttributeName();
    Class<?> existing = _declaringClasses.get(name);
    // getFields has no fixed order, so a subclass field may come before or after its superclass's;
    // this test keeps the subclass declaration either way. Two fields of one class with the same
    // attribute name: the later replaces the earlier.
    if (existing == null || existing.isAssignableFrom(field.getDeclaringClass())) {
      _attributes.put(name, declaration);
      _declaringClasses.put(name, field.getDeclaringClass());
    }
  }

  /**
   * The schema class this element is described by.
   */
  public Class<?> getElementType() {
    return _elementType;
  }

  /**
   * The declaration of the named attribute, {@code null} if the element has no such attribute.
   */
  public XmlAttributeDeclaration<?> getAttributeDeclaration(String attributeName) {
    return _attributes.get(attributeName);
  }
}
