/*
 * Tests the iterator and location helpers against an in-memory set of PCF files. add parses an XML
 * string into a tree recorded under a path, and sourceMap wraps those trees in a dynamic-proxy
 * IPCFSourceMap that answers only four queries. resolve passes a proxy ErrorCallback that records
 * each call as its method name followed by its arguments, so a test can check both the resolved
 * IteratorOwner and the exact error sequence. Further tests cover IteratorOwner built from
 * attributes, ref-id parsing, enclosing locations found through chains of shared sections, and
 * ordering of mode variants.
 */
package com.elnovio.pcf.util;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.simplexml.SimpleXmlNode;
import com.elnovio.simplexml.XmlTreeBuilder;
import com.elnovio.simplexml.api.IXmlElement;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class SourceMapQueriesTest {
  /**
   * Insertion order is kept, so loadNode returns roots in the order the files were added; the
   * mode-ordering test relies on that order being b, base, a.
   */
  private final Map<Path, SimpleXmlNode> _files = new LinkedHashMap<>();
  /**
   * Errors pile up across all resolve calls in one test; JUnit makes a new instance for each test
   * method, so tests do not share them.
   */
  private final List<String> _errors = new ArrayList<>();

  @Test
  void resolvesIteratorReferences() throws IOException {
    SimpleXmlNode page = add("Claims.pcf", "<PCF><Page id='Claims'>\n" +
        "<PanelRef def='ClaimsLV(x)'><Toolbar><ToolbarButton iterator='ClaimsLV.Rows'/></Toolbar></PanelRef>\n" +
        "<PanelRef id='Dup' def='A()'/>\n<PanelRef id='Dup' def='B()'/>\n<PanelRef def='Other()'/>\n" +
        "<PanelRef def='TwoModes()'/><PanelIterator id='Local'/></Page></PCF>");
    String lv = "<PCF><ListViewPanel id='ClaimsLV'><ExposeIterator widget='Claims' valueType='Claim[]'/>" +
        "<RowIterator id='Claims' valueType='Claim[]'><Row><ToolbarFlag name='f1'/>" +
        "<RowIterator id='inner'><ToolbarFlag name='nested'/></RowIterator></Row></RowIterator></ListViewPanel></PCF>";
    // The replace inserts name='Rows' into ExposeIterator, so ClaimsLV exposes its Claims iterator
    // under the name Rows.
    add("ClaimsLV.pcf", lv.replace("widget='Claims'", "name='Rows' widget='Claims'"));
    add("TwoModes.pcf", "<PCF><ListViewPanel id='TwoModes'><RowIterator id='R' valueType='Claim[]'/></ListViewPanel></PCF>");
    // Two mode variants of TwoModes declare R with different value types, which makes TwoModes.R
    // ambiguous.
    add("TwoModes.b.pcf", "<PCF><ListViewPanel id='TwoModes' mode='b'><RowIterator id='R' valueType='Note[]'/></ListViewPanel></PCF>");

    // Root PCF, then Page, first PanelRef, Toolbar, ToolbarButton; the boundary is expected to be
    // the Page, not the PanelRef.
    IXmlElement<?> button = page.getChildren().get(0).getChildren().get(0).getChildren().get(0).getChildren().get(0);
    IXmlElement<?> boundary = RelatedIteratorHelper.getBoundaryConfig(button);
    assertSame(page.getChildren().get(0), boundary);

    // The exposed name maps to the RowIterator Claims: its type Claim comes from Claim[], and its
    // flags hold only f1 because the nested iterator's flag is left out.
    IteratorOwner rows = resolve(boundary, "ClaimsLV.Rows");
    assertEquals("RowIterator", rows.getIteratorElementName());
    assertEquals("Claim", rows.getElementType());
    assertEquals(Set.of("f1"), rows.getFlags());
    assertEquals("PanelIterator", resolve(boundary, "Local").getIteratorElementName());
    // An iterator that is not exposed can still be reached by its own id.
    assertEquals("RowIterator", resolve(boundary, "ClaimsLV.inner").getIteratorElementName());
    assertTrue(_errors.isEmpty(), _errors.toString());

    // Each failure returns null and appends one callback entry, in call order, as checked below.
    assertNull(resolve(boundary, "Dup.X"));
    assertNull(resolve(boundary, "Missing"));
    assertNull(resolve(boundary, "ClaimsLV.Nope"));
    assertNull(resolve(boundary, "Other.X"));
    assertNull(resolve(boundary, "TwoModes.R"));
    assertEquals(List.of("ambiguousWithMultipleOccurrences Dup 3, 4", "couldNotFindIterator Missing",
        "couldNotFindReferencedIterator ClaimsLV.Nope", "missingIterator Other.X", "ambiguous TwoModes.R"), _errors);
    // With a null callback a failed lookup still returns null without throwing.
    assertNull(RelatedIteratorHelper.getIteratorContainer(boundary, null, "Missing", sourceMap()));
  }

  @Test
  void describesReferencedIteratorsByTheirAttributes() {
    SimpleXmlNode referenced = new SimpleXmlNode("ReferencedIterator");
    referenced.setAttribute("valueType", "java.util.List<Claim>");
    // Flags are split on commas and spaces, so "a, b c" gives a, b and c.
    referenced.setAttribute("flags", "a, b c");
    IteratorOwner owner = IteratorOwner.from(referenced);
    assertEquals("Claim", owner.getElementType());
    // Removing a flag from the returned set leaves later results unchanged; without a flags
    // attribute the flags are null.
    owner.getFlags().remove("a");
    assertEquals(Set.of("a", "b", "c"), owner.getFlags());
    assertNull(IteratorOwner.from(new SimpleXmlNode("ReferencedIterator")).getFlags());
  }

  @Test
  void recognizesRefedIds() {
    assertTrue(RelatedIteratorHelper.isRefedId(" Panel.Iter "));
    assertArrayEquals(new String[]{"Panel", "Iter"}, RelatedIteratorHelper.parseRefId(" Panel.Iter"));
    // A ref id needs exactly two non-empty parts around one dot and no space next to the dot.
    for (String id : new String[]{null, "Iter", "A.B.C", "A.", ".B", "A .B"}) {
      assertFalse(RelatedIteratorHelper.isRefedId(id), id);
    }
  }

  @Test
  void findsEnclosingLocationsThroughSections() throws IOException {
    SimpleXmlNode section = add("S.pcf", "<PCF><DetailViewPanel id='S'><Input id='i'/></DetailViewPanel></PCF>");
    add("P1.pcf", "<PCF><Page id='P1'/></PCF>");
    add("P2.pcf", "<PCF><Popup id='P2' returnType='Claim'/></PCF>");
    add("S2.pcf", "<PCF><DetailViewPanel id='S2'/></PCF>");
    add("S3.pcf", "<PCF><DetailViewPanel id='S3'/></PCF>");
    // S is used by S2 and P1, S2 by S3 and P2, and S3 by S2 again, so the search must walk through
    // sections to P1 and P2 and stop despite the S2–S3 cycle.
    Map<String, List<String>> referencing = Map.of("S", List.of("S2.pcf", "P1.pcf"), "S2", List.of("S3.pcf", "P2.pcf"),
        "S3", List.of("S2.pcf"));
    IPCFSourceMap sourceMap = sourceMap(referencing, List.of("P1.pcf", "P2.pcf"));
    IXmlElement<?> input = section.getChildren().get(0).getChildren().get(0);
    assertEquals(List.of("P1", "P2"), new ArrayList<>(SymbolProviderHelper.getEnclosingLocationIds(input, sourceMap)));
    assertEquals("Claim", SymbolProviderHelper.getReturnTypeForLocation("P2", sourceMap));
    assertNull(SymbolProviderHelper.getReturnTypeForLocation("P1", sourceMap));
    // An input with no valueType is typed java.lang.Object.
    assertEquals("java.lang.Object", SymbolProviderHelper.getValueType(input));
  }

  @Test
  void ordersModalVariantsByMode() throws IOException {
    add("D.b.pcf", "<PCF><DetailViewPanel id='D' mode='b'/></PCF>");
    add("D.pcf", "<PCF><DetailViewPanel id='D'/></PCF>");
    add("D.a.pcf", "<PCF><DetailViewPanel id='D' mode='a'/></PCF>");
    assertEquals(List.of("", "a", "b"), SymbolProviderHelper.loadNodesOrderedByMode("D", sourceMap()).stream()
        .map(e -> e.getAttribute("mode") == null ? "" : e.getAttribute("mode")).collect(Collectors.toList()));
    // An unknown id gives an empty list.
    assertTrue(SymbolProviderHelper.loadNodesOrderedByMode("Unknown", sourceMap()).isEmpty());
  }

  private IteratorOwner resolve(IXmlElement<?> boundary, String ref) {
    // Each callback call is turned into one string: the method name, then every argument via
    // String.valueOf, joined by spaces.
    RelatedIteratorHelper.ErrorCallback callback = (RelatedIteratorHelper.ErrorCallback) Proxy.newProxyInstance(
        getClass().getClassLoader(), new Class<?>[]{RelatedIteratorHelper.ErrorCallback.class},
        (proxy, method, args) -> _errors.add(method.getName() + " " +
            List.of(args).stream().map(String::valueOf).collect(Collectors.joining(" "))));
    return RelatedIteratorHelper.getIteratorContainer(boundary, callback, ref, sourceMap());
  }

  private SimpleXmlNode add(String file, String xml) throws IOException {
    Path path = Path.of(file);
    // The tree is parsed with its path, so elements carry file locations and line numbers.
    SimpleXmlNode root = XmlTreeBuilder.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), path,
        SimpleXmlNode::new);
    _files.put(path, root);
    return root;
  }

  private IPCFSourceMap sourceMap() {
    return sourceMap(Map.of(), List.of());
  }

  /** A source map over the added files; only the queries of this package are answered. */
  private IPCFSourceMap sourceMap(Map<String, List<String>> referencingFiles, List<String> locationFiles) {
    // Any query other than the four below throws UnsupportedOperationException, so a test fails if
    // a helper asks the map for anything else.
    return (IPCFSourceMap) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IPCFSourceMap.class},
        (proxy, method, args) -> {
          switch (method.getName()) {
            case "loadNode":
              Collection<IXmlElement> nodes = new ArrayList<>();
              // Each file's first child is its top element, matched on its id attribute.
              _files.values().stream().map(root -> root.getChildren().get(0))
                  .filter(e -> e.getAttribute("id").equals(args[0])).forEach(nodes::add);
              return nodes;
            case "getIdForPath":
              return _files.containsKey(args[0]) ? _files.get(args[0]).getChildren().get(0).getAttribute("id") : null;
            case "getFilesReferencingSharedSection":
              // Referencing files come from the given map, with an empty list for an unknown
              // section.
              return referencingFiles.getOrDefault(args[0], List.of()).stream().map(Path::of).collect(Collectors.toList());
            case "getLocationFiles":
              return locationFiles.stream().map(Path::of).collect(Collectors.toList());
            default:
              throw new UnsupportedOperationException(method.getName());
          }
        });
  }
}
