/*
 * Tests AbstractPCFSourceMap against the PCF files in the /pcfapi test resource directory. Each
 * test builds a new TestSourceMap, which walks that directory and passes every regular file to
 * indexFile. The tests then check the map's queries: lookups by id, location group and
 * shared-section reference, widget templates, parse errors with their line, and cached schema
 * validation. The last test needs no map: it calls the static id helper and PCFConfiguration on
 * files parsed directly.
 */
package com.elnovio.pcf.api.internal;

import com.elnovio.pcf.api.IVerificationError;
import com.elnovio.pcf.api.IVerifyResults;
import com.elnovio.pcf.api.IssueSeverity;
import com.elnovio.simplexml.SimpleXmlNode;
import com.elnovio.simplexml.api.IXmlElement;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AbstractPCFSourceMapTest {
  private static final Path ROOT = root();

  private static Path root() {
    try {
      // Class.getResource returns null when the directory is not on the test classpath, so a
      // missing resource directory fails class initialization with a NullPointerException.
      return Paths.get(AbstractPCFSourceMapTest.class.getResource("/pcfapi").toURI());
    } catch (URISyntaxException e) {
      // A static field initializer cannot throw a checked exception, so the URISyntaxException is
      // wrapped in an unchecked one.
      throw new IllegalStateException(e);
    }
  }

  /** Indexes every file of the test tree, as the real source map does. */
  private static class TestSourceMap extends AbstractPCFSourceMap {
    TestSourceMap() throws IOException {
      super("pl", ROOT);
      // Files.walk keeps directory handles open until its stream is closed, so try-with-resources
      // closes it.
      try (Stream<Path> files = Files.walk(ROOT)) {
        for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
          // Every regular file is indexed, including the non-PCF other.xml; later assertions
          // expect that file to have no id and to be absent from the top-level files.
          indexFile(new NormalPCFFileSource(file));
        }
      }
    }

    @Override
    public boolean isNoArgumentDisplayKey(String displayKeyName) {
      return false;
    }
  }

  private static Path file(String name) {
    return ROOT.resolve(name);
  }

  @Test
  void indexesFilesByIdAndReference() throws IOException {
    TestSourceMap map = new TestSourceMap();

    // Only the six .pcf files count as top-level files, and they must come back in exactly this
    // order.
    assertEquals(List.of(file("BarDV.edit.pcf"), file("BarDV.pcf"), file("Broken.pcf"), file("FooGroup.pcf"),
        file("FooPage.pcf"), file("MainTabBar.pcf")), map.getTopLevelFiles());
    // One id can map to several mode variants: BarDV resolves to the root elements of both
    // BarDV.edit.pcf and BarDV.pcf.
    Collection<IXmlElement> modes = map.loadNode("BarDV");
    assertEquals(List.of(file("BarDV.edit.pcf"), file("BarDV.pcf")),
        modes.stream().map(e -> e.getParseLocation().getPath()).collect(Collectors.toList()));
    // Both results are copied into ArrayLists so that equality compares the elements in order and
    // does not depend on the equals of the returned Collection type.
    assertEquals(new ArrayList<>(modes), new ArrayList<>(map.loadNode("BarDV")));
    assertEquals("DetailViewPanel", modes.iterator().next().getName());
    // A null id yields an empty collection rather than an exception.
    assertTrue(map.loadNode(null).isEmpty());
    assertEquals("FooPage", map.getIdForPath(file("FooPage.pcf")));
    assertNull(map.getIdForPath(file("other.xml")));

    assertEquals(List.of("FooGroup"), map.getLocationGroupsForLocation("FooPage"));
    assertEquals(List.of("FooPage", "OtherPage"), map.getChildLocationsForLocation("FooGroup"));
    assertTrue(map.getChildLocationsForLocation("FooPage").isEmpty());
    assertEquals(List.of(file("FooGroup.pcf"), file("FooPage.pcf")), map.getLocationFiles());
    assertEquals(List.of(file("MainTabBar.pcf")), map.getTabBarFiles());
    assertEquals(List.of(file("FooPage.pcf")), map.getFilesReferencingSharedSection("BarDV"));
    assertEquals(List.of(file("FooGroup.pcf")), map.getFilesReferencingSharedSection("MainTabBar"));
    assertEquals(List.of(file("BarDV.pcf")), map.getFilesUsingPopupAsPicker("BazPopup"));

    IXmlElement template = map.getCellTemplate("MyCell");
    assertEquals("My", template.getAttribute("name"));
    // One template element answers both queries: the element found as cell template MyCell is the
    // same instance as input template MyInput, yet looking up MyInput as a cell template gives
    // null.
    assertSame(template, map.getInputTemplate("MyInput"));
    assertNull(map.getCellTemplate("MyInput"));
  }

  @Test
  void reportsParseErrorsWithTheirPosition() throws IOException {
    TestSourceMap map = new TestSourceMap();

    List<? extends IVerificationError> errors = new ArrayList<>(map.getParseErrorsForFile(file("Broken.pcf")));
    assertEquals(1, errors.size());
    assertEquals(file("Broken.pcf"), errors.get(0).getElement().getParseLocation().getPath());
    assertEquals(4, errors.get(0).getElement().getParseLocation().getLineNumber());
    assertTrue(map.getParseErrorsForFile(file("FooPage.pcf")).isEmpty());
    // A file that failed to parse gets no id.
    assertNull(map.getIdForPath(file("Broken.pcf")));
  }

  @Test
  void validatesUnknownElementsAndAttributeValues() throws IOException {
    TestSourceMap map = new TestSourceMap();

    IXmlElement page = map.loadNode("FooPage").iterator().next();
    IVerifyResults results = map.validateSchema(page);
    // Validation results are cached per element, so a second call must return the same instance.
    assertSame(results, map.validateSchema(page));
    List<IVerificationError> fatal = results.getIssues(IssueSeverity.Fatal);
    assertEquals(1, fatal.size());
    assertEquals("Frobnicator", fatal.get(0).getElement().getName());
    List<IVerificationError> errors = results.getIssues(IssueSeverity.Error);
    assertEquals(2, errors.size());
    assertTrue(errors.get(0).getLocalizedMessage().contains("showUpLink"));
    assertEquals("Layout", errors.get(1).getElement().getName());
    // The severity-less getIssues covers both levels: 1 fatal plus 2 errors gives 3.
    assertEquals(3, results.getIssues().size());

    // a widget template makes its element known; a valid integer and an enum constant in other case pass
    for (IXmlElement panel : map.loadNode("BarDV")) {
      // The message supplier runs only when the assertion fails, so the issue list is built only
      // for a failure message.
      assertFalse(map.validateSchema(panel).hasIssues(), () -> map.validateSchema(panel).getIssues().toString());
    }
  }

  @Test
  void readsRealIdsAndConfiguration() throws IOException {
    IXmlElement pcf = SimpleXmlNode.parse(file("MainTabBar.pcf"));
    assertEquals("MainTabBar", AbstractPCFSourceMap.getRealNodeId(pcf));
    // getRealNodeId gives the same id for the PCF root and for its first child element.
    assertEquals("MainTabBar", AbstractPCFSourceMap.getRealNodeId((IXmlElement) pcf.getChildren().get(0)));

    PCFConfiguration config = new PCFConfiguration();
    // This default holds before any configuration file has been processed.
    assertEquals("false", config.getParameter("wizardPrevNextButtonsVisible"));
    config.processConfigurationFile(SimpleXmlNode.parse(file("other.xml")));
    assertEquals("N", config.getParameter("wizardNextShortcut"));
  }
}
