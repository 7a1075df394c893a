/*
 * Tests for the type-name text parser, the normalizers used to compare and print type names, and
 * the helper that works out the element type of an iterator. Each test parses strings with
 * TypeNameParser.parseName and then checks the printed form, the node class built, or equality
 * under a given normalizer. IteratorTypeHelper takes raw strings or an XML node and returns a
 * parsed TypeName or a plain string. No test shares state with another.
 */
package com.elnovio.pcf.util;

import com.elnovio.simplexml.SimpleXmlNode;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class TypeNameParserTest {

  @Test
  void parsesAndPrintsCanonically() {
    // Spaces around brackets and commas are dropped, and the printed form puts exactly one space
    // after each comma between generic arguments.
    assertEquals("java.util.Map<String, java.util.List<Claim>>",
        TypeNameParser.parseName(" java.util.Map < String ,java.util.List<Claim>> ").toString());
    // Spaces inside the array brackets are also accepted, so "String [ ]" prints as "String[]".
    assertEquals("java.util.List<String[]>", TypeNameParser.parseName("java.util.List<String [ ]>").toString());
    assertEquals("java.util.List<?>", TypeNameParser.parseName("java.util.List<?>").toString());
    // Named block parameters print as "name : type", and a void return type is left out of the
    // printed block form.
    assertEquals("block(c : block(x : Claim) : boolean, int)",
        TypeNameParser.parseName("block( c:block(x : Claim):boolean, int ) : void").toString());
    // Plain "void" yields the shared VOID constant rather than an ordinary simple name.
    assertEquals(TypeNames.VOID, TypeNameParser.parseName("void"));
  }

  @Test
  void buildsTheKindOfEachForm() {
    TypeName array = TypeNameParser.parseName("entity.Claim[][]");
    assertTrue(array instanceof ArrayTypeName);
    // A two-dimensional array is nested one level at a time, so the component of Claim[][] is
    // Claim[].
    assertEquals("entity.Claim[]", ((ArrayTypeName) array).getComponentType().toString());
    assertTrue(TypeNameParser.parseName("gw.api.database.IQueryBeanResult<Claim>") instanceof CompoundTypeName);

    BlockTypeName block = (BlockTypeName) TypeNameParser.parseName("block(a : int, String) : String[]");
    assertEquals("a", block.getBlockParameters().get(0).getName());
    assertNull(block.getBlockParameters().get(1).getName());
    assertEquals("String", block.getBlockParameters().get(1).getTypeName().toString());
    assertTrue(block.getReturnType() instanceof ArrayTypeName);
    // A block written with no return clause gets VOID as its return type.
    assertEquals(TypeNames.VOID, ((BlockTypeName) TypeNameParser.parseName("block()")).getReturnType());

    BlockTypeName twoInts = (BlockTypeName) TypeNameParser.parseName("block(int, int)");
    // Two unnamed parameters of the same type must still compare unequal, so parameter equality
    // cannot depend on name and type alone.
    assertNotEquals(twoInts.getBlockParameters().get(0), twoInts.getBlockParameters().get(1));
  }

  @Test
  void rejectsMalformedNames() {
    // Each malformed input, null and blank strings included, makes parseName return null rather
    // than throw.
    for (String text : Arrays.asList(null, "", "   ", "List<", "Foo Bar", "a.", "[]", "block(", "String]", "Map<A,>")) {
      assertNull(TypeNameParser.parseName(text), text);
    }
  }

  @Test
  void equalityNormalizerEquatesDefaultImportsOnly() {
    // The equality normalizer equates a name with its short form only for default-import packages
    // such as java.util, java.lang, entity and typekey.
    assertTrue(equal("java.util.List<entity.Claim>", "List<Claim>"));
    assertTrue(equal("java.lang.String[]", "String[]"));
    assertTrue(equal("typekey.State", "State"));
    assertTrue(equal("block(a : Claim) : String", "block(b : entity.Claim) : java.lang.String"));
    // It does not box primitives, it is case-sensitive, and it does not strip subpackages such as
    // java.lang.reflect.
    assertFalse(equal("int", "Integer"));
    assertFalse(equal("claim", "Claim"));
    assertFalse(equal("java.lang.reflect.Method", "Method"));
    assertFalse(equal("String[]", "java.util.List<String>"));
    // Comparing with null is false, not an exception.
    assertFalse(TypeNames.OBJECT.equals(null, TypeNameNormalizer.EQUALITY_NORMALIZER));
    // Printing through the normalizer uses the short names, so the fully qualified Map prints as
    // "Map<String, Claim>".
    assertEquals("Map<String, Claim>",
        TypeNameParser.parseName("java.util.Map<java.lang.String, entity.Claim>").toString(TypeNameNormalizer.EQUALITY_NORMALIZER));
  }

  @Test
  void combineAppliesLeftToRight() {
    // The lambda looks a name up in the primitive-to-boxed map first and then in BASIC_TYPES, and
    // otherwise returns the name unchanged; it runs after the alias normalizer.
    TypeNameNormalizer boxing = TypeNameNormalizer.combine(TypeNameNormalizer.ALIAS_NORMALIZER,
        name -> TypeConstants.PRIMITIVES_TO_BOXED_TYPES.getOrDefault(name, TypeConstants.BASIC_TYPES.getOrDefault(name, name)));
    // With this boxing step, int and java.lang.Integer compare equal.
    assertTrue(TypeNameParser.parseName("int").equals(TypeNameParser.parseName("java.lang.Integer"), boxing));
    // Printing through the combined normalizer still gives java.lang.String in full.
    assertEquals("java.lang.String", TypeNameParser.parseName("java.lang.String").toString(boxing));
  }

  @Test
  void classifiesSimpleNames() {
    // Only a name written with the explicit entity prefix counts as an explicit entity type; bare
    // "Claim" does not.
    assertTrue(((SimpleTypeName) TypeNameParser.parseName("entity.Claim")).isExplicitEntityType());
    assertFalse(((SimpleTypeName) TypeNameParser.parseName("Claim")).isExplicitEntityType());
    assertTrue(((SimpleTypeName) TypeNameParser.parseName("java.lang.Integer")).isBuiltInObjectType());
    assertTrue(((SimpleTypeName) TypeNameParser.parseName("java.math.BigDecimal")).isBuiltInObjectType());
    // Primitives and unknown types are not built-in object types, while boxed types and BigDecimal
    // are.
    assertFalse(((SimpleTypeName) TypeNameParser.parseName("int")).isBuiltInObjectType());
    assertFalse(((SimpleTypeName) TypeNameParser.parseName("Claim")).isBuiltInObjectType());
  }

  @Test
  void componentTypesOfIterableTypes() {
    assertEquals("Claim", component("Claim[]"));
    assertEquals("entity.Claim", component("java.util.List<entity.Claim>"));
    assertEquals("Claim", component("IQueryBeanResult<Claim>"));
    // A raw List yields the OBJECT constant, and a raw IQueryBeanResult yields BEAN.
    assertEquals(TypeNames.OBJECT.toString(), component("List"));
    assertEquals(TypeNames.BEAN.toString(), component("gw.api.database.IQueryBeanResult"));
    // Sets, maps and dynamic types are not treated as iterable, and the unparsable "List<" also
    // gives null.
    for (String notIterable : List.of("java.util.Set<Claim>", "dynamic.Dynamic", "java.util.Map<A, B>", "List<")) {
      assertNull(IteratorTypeHelper.getComponentTypeName(notIterable), notIterable);
    }
  }

  @Test
  void iteratorEntryTypePrefersTypeAttribute() {
    SimpleXmlNode iterator = new SimpleXmlNode("RowIterator");
    // A node with neither attribute has no entry type.
    assertNull(IteratorTypeHelper.getIteratorEntryType(iterator));
    iterator.setAttribute("valueType", "java.util.List<Claim>");
    // The valueType attribute is parsed, and its component type is returned.
    assertEquals("Claim", IteratorTypeHelper.getIteratorEntryType(iterator));
    iterator.setAttribute("type", "entity.Claim");
    // Once a type attribute is present it wins over valueType and is returned as written.
    assertEquals("entity.Claim", IteratorTypeHelper.getIteratorEntryType(iterator));
  }

  /**
   * Calls toString on the result, so it throws NullPointerException if the value type is not
   * iterable; callers pass only iterable types.
   */
  private static String component(String valueType) {
    return IteratorTypeHelper.getComponentTypeName(valueType).toString();
  }

  private static boolean equal(String a, String b) {
    // Throws NullPointerException if the first string fails to parse.
    return TypeNameParser.parseName(a).equals(TypeNameParser.parseName(b), TypeNameNormalizer.EQUALITY_NORMALIZER);
  }
}
