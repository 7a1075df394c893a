/*
 * Checks how XmlSchemaInfo builds element info from node classes, and that Cache remembers null
 * results. Element names are the class names without the Node suffix. Each element collects the
 * public static attribute declarations of its class, its superclasses and their interfaces. A
 * subclass declaration wins over an inherited one with the same attribute name.
 */
package com.elnovio.simplexmlschema;

import com.elnovio.simplexmlschema.decl.XmlAttributeDeclaration;
import com.elnovio.simplexmlschema.info.XmlElementInfo;
import com.elnovio.simplexmlschema.info.XmlSchemaInfo;
import com.elnovio.simplexmlschema.util.Cache;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.*;

class SchemaInfoTest {

  static class Decl<T> extends XmlAttributeDeclaration<T> {
    Decl(String name, Class<T> type, String defaultValue) {
      super(name, type, null, defaultValue);
    }
  }

  interface VisibleAttributes {
    /**
     * Interface fields are implicitly public static final, so RowIteratorNode picks this up
     * through WidgetTypeNode.
     */
    Decl<Boolean> VISIBLE = new Decl<>("visible", Boolean.class, "true");
  }

  static class WidgetTypeNode implements VisibleAttributes {
    public static final Decl<String> ID = new Decl<>("id", String.class, null);
    public static final Decl<Integer> PAGE_SIZE = new Decl<>("pageSize", Integer.class, "5");
    public final Decl<String> notStatic = new Decl<>("instance", String.class, null);
  }

  static class RowIteratorNode extends WidgetTypeNode {
    /**
     * Declares the attribute name "pageSize" again, so for RowIterator it shadows
     * WidgetTypeNode.PAGE_SIZE, while WidgetType itself still gets PAGE_SIZE.
     */
    public static final Decl<Integer> MAX_ROWS = new Decl<>("pageSize", Integer.class, "25");
    static final Decl<String> HIDDEN = new Decl<>("hidden", String.class, null);
  }

  @Test
  void elementInfoCollectsInheritedDeclarationsMostSpecificFirst() {
    XmlSchemaInfo schema = new XmlSchemaInfo(List.of(RowIteratorNode.class, WidgetTypeNode.class), 1);
    XmlElementInfo rowIterator = schema.getElementInfo("RowIterator");
    assertSame(RowIteratorNode.class, rowIterator.getElementType());
    assertSame(RowIteratorNode.MAX_ROWS, rowIterator.getAttributeDeclaration("pageSize"));
    assertSame(WidgetTypeNode.ID, rowIterator.getAttributeDeclaration("id"));
    assertSame(VisibleAttributes.VISIBLE, rowIterator.getAttributeDeclaration("visible"));
    assertNull(rowIterator.getAttributeDeclaration("hidden"));
    assertNull(rowIterator.getAttributeDeclaration("instance"));
    assertSame(WidgetTypeNode.PAGE_SIZE, schema.getElementInfo("WidgetType").getAttributeDeclaration("pageSize"));
    assertNull(schema.getElementInfo("TextInput"));
  }

  @Test
  void cacheStoresNullResults() {
    AtomicInteger calls = new AtomicInteger();
    Cache<String, Class<?>> cache = new Cache<>(name -> {
      calls.incrementAndGet();
      // Four gets over two keys must call the loader only twice: the null for "Nothing" is cached
      // like a found class, so the second lookup does not load again.
      return name.equals("String") ? String.class : null;
    });
    assertSame(String.class, cache.get("String"));
    assertNull(cache.get("Nothing"));
    assertNull(cache.get("Nothing"));
    assertSame(String.class, cache.get("String"));
    assertEquals(2, calls.get());
  }
}
