/*
 * End-to-end tests of the combined PCF code generator, driven the way the codegen host drives it.
 * Each test builds "key=value" arguments, turns them into a config through CodegenHost.config,
 * runs generate, and captures everything it prints. It then checks the files in a temp output
 * directory, including Gosu scope classes, smoke-test Java classes, protobuf .pcfc configs, and
 * expression classes and templates. Some tests make a second run on the same output: after editing
 * a shared file, with a deleted set, or with rebuild, to check incremental regeneration and the
 * deletion of stale outputs.
 */
package com.elnovio.pcfgen.api;

import com.elnovio.pcfgen.compiler.pb.CompiledPCFProtos;
import com.elnovio.pl.codegen.CodegenHost;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The codegen host's jobs: {@link PCFCombinedCodegen} driven as the host drives it, with a {@link CodegenHost} config.
 */
public class PCFCombinedCodegenTest {
  private static final Path EXAMPLES = Paths.get("examples");
  private static final Path ERRANT = Paths.get("src/test/resources/pcfhost");
  private static final Path COMPILE = Paths.get("src/test/resources/pcfcompile");
  /**
   * These source directories are resolved under the examples root, or under a copy of it, and
   * joined with the platform path separator into one src argument.
   */
  private static final List<String> SRC_DIRS = List.of("platform/pl/config/web/pcf", "app-cc/cc/config/web/pcf",
      "app-cc/cc-gunit/config/web/pcf", "app-cc/cc-test/config/web/pcf");

  @TempDir
  Path _tmp;

  @Test
  public void writesOneScopeClassPerPcfAndTheMenuItemClassOfALocationGroup() throws IOException {
    Path out = _tmp.resolve("out");
    // With full and test codegen turned off, only the Gosu scope classes are written, all into the
    // single package directory "claims".
    host(EXAMPLES, out, "packageName=claims", "fullCodegen=false", "testCodegen=false");
    assertEquals(Set.of("claims"), names(out));
    assertEquals(Set.of("ClaimDV.gs", "ClaimGroup.gs", "ClaimGroupMenuItem.gs", "ClaimNotesLV.gs", "ClaimSummary.gs",
        "NewNoteReviewScreen.gs", "NewNoteSubjectScreen.gs", "NewNoteWizard.gs", "NoteDV.gs", "NoteDV_default.gs",
        "NoteDV_readonly.gs", "NoteDetailPopup.gs", "NoteTestPage.gs", "TabBar.gs"), names(out.resolve("claims")));
    String page = Files.readString(out.resolve("claims/ClaimSummary.gs"));
    assertTrue(page.startsWith("package claims\n"), page);
    assertTrue(page.contains("public class ClaimSummary extends com.elnovio.pl.web.codegen.LocationBase {"), page);
    assertTrue(page.contains("public static function go(claim : Claim) : pcf.api.Location {"), page);
    String menuItem = Files.readString(out.resolve("claims/ClaimGroupMenuItem.gs"));
    assertTrue(menuItem.contains("public class ClaimGroupMenuItem extends com.elnovio.pl.web.codegen.ScopeBase {"), menuItem);
  }

  @Test
  public void writesSmokeTestClassesWithChecksumsAndNothingOnASecondRun() throws IOException {
    Path out = _tmp.resolve("out");
    String first = host(EXAMPLES, out);
    assertEquals(13, names(out.resolve("pcftest")).size(), first);
    String test = Files.readString(out.resolve("pcftest/ClaimSummary.java"));
    assertTrue(test.contains("public class ClaimSummary extends PCFLocation {"), test);
    // Each smoke-test class carries a 32-digit lowercase hex CHECKSUM constant.
    assertTrue(test.matches("(?s).*public static final String CHECKSUM = \"[0-9a-f]{32}\";.*"), test);

    Map<Path, byte[]> before = contents(out);
    String second = host(EXAMPLES, out);
    // The second run over an unchanged tree prints no "Wrote" line and leaves every output file
    // byte-for-byte the same.
    assertFalse(second.contains("Wrote"), second);
    Map<Path, byte[]> after = contents(out);
    assertEquals(before.keySet(), after.keySet());
    before.forEach((file, bytes) -> assertArrayEquals(bytes, after.get(file), file.toString()));
  }

  @Test
  public void compilesConfigExpressionsAndTemplates() throws IOException {
    Path out = _tmp.resolve("out");
    host(EXAMPLES, out);
    CompiledPCFProtos.Config config =
        CompiledPCFProtos.Config.parseFrom(Files.readAllBytes(out.resolve("pcfc/config/ClaimSummary.pcfc")));
    assertEquals("ClaimSummary", config.getId());
    assertEquals("Page", config.getPcfElementName());
    assertTrue(config.getFieldList().stream().anyMatch(field -> field.getName().equals("_expressionsClass")
        && field.getValue().equals("pcfc.expressions.ClaimSummaryExpressions.ClaimSummaryExpressionsImpl")));
    List<String> elements = new ArrayList<>();
    collectElements(config, elements);
    // Entries read "Name:id", and an element without an id gives an empty part after the colon, as
    // in "Variable:".
    assertTrue(elements.containsAll(List.of("Variable:", "Screen:ClaimSummaryScreen", "PanelRef:", "TemplatePanel:")),
        elements.toString());

    String expressions = Files.readString(out.resolve("pcfc/expressions/ClaimSummaryExpressions.gs"));
    assertTrue(expressions.contains("class ClaimSummaryExpressions {"), expressions);
    // Each expression method is named after its attribute plus a number, and it returns the
    // attribute's expression on the next line.
    assertTrue(expressions.contains("public function visible_2() : java.lang.Boolean {\n      return showNotes\n"),
        expressions);
    assertTrue(expressions.contains("pcfc.expressions.ClaimSummary_TemplatePanel1.render(__writer, __escaper, claim)"),
        expressions);
    String template = Files.readString(out.resolve("pcfc/expressions/ClaimSummary_TemplatePanel1.gst"));
    // A template panel becomes its own template file, which declares as parameters the symbols it
    // uses.
    assertTrue(template.endsWith("<%@ params(final claim : Claim) %>\n<p>Claim <%= claim.ClaimNumber %></p>"), template);
  }

  @Test
  public void reportsIssuesWithTheirPlaceSkipsFatalFilesAndWritesNothingWhenOnlyVerifying() throws IOException {
    Path out = _tmp.resolve("out");
    // Runs generation on a separate thread and fails if it takes longer than one minute.
    String printed = assertTimeoutPreemptively(Duration.ofMinutes(1), () -> host(ERRANT, out));
    // Each error line has the form "ERROR: path:line:column: element.attribute - file: line,
    // column - message".
    assertTrue(printed.contains("ERROR: " + ERRANT.resolve("NoteInfo.pcf") + ":3:34: DetailViewPanel - NoteInfo.pcf:"
        + " line 3, column 34 - Id NoteInfo of DetailView must end with one of the suffixes DV."), printed);
    assertTrue(printed.contains("NoteInfo.pcf: line 5, column 52 - Illegal id Note.Note.Text."), printed);
    assertTrue(printed.contains("NoteInfo.pcf: line 6, column 72 - A tooltip requires a column header."), printed);
    assertTrue(printed.contains("ERROR: " + ERRANT.resolve("HomeGroup.pcf") + ":5:44: LocationRef.location -"
        + " HomeGroup.pcf: line 5, column 44 - Invalid location MissingPage."), printed);
    // The unknown element is reported with its place, and FatalPage.pcf writes no output at all.
    assertTrue(printed.contains("ERROR: " + ERRANT.resolve("FatalPage.pcf") + ":4:19: Unknown element Frobnicator"),
        printed);
    // Scope classes are still written for files with non-fatal errors, but of these inputs only
    // HomePage gets a compiled config.
    assertEquals(Set.of("HomeGroup.gs", "HomeGroupMenuItem.gs", "HomePage.gs", "NoteInfo.gs"), names(out.resolve("pcf")));
    assertEquals(Set.of("HomePage.pcfc"), names(out.resolve("pcfc/config")));

    Path verifyOut = _tmp.resolve("verify");
    // Verification-only mode must print the same ERROR lines and must not create the output
    // directory.
    String verified = printed(() -> PCFCombinedCodegen.forVerificationOnly(CodegenHost.config(args(ERRANT, verifyOut)))
        .generate());
    assertEquals(lines(printed, "ERROR"), lines(verified, "ERROR"));
    assertFalse(Files.exists(verifyOut));
  }

  @Test
  public void bindsSpecialSymbolsFollowsEverySectionRefAndHandsAChoiceItsWritability() throws IOException {
    Path out = _tmp.resolve("out");
    String printed = host(COMPILE, out);
    // A cycle is reported once from each section in it, so the cycle between the two input sets
    // appears twice.
    assertTrue(printed.contains("Circular section reference: AInputSet -> BInputSet -> AInputSet."), printed);
    assertTrue(printed.contains("Circular section reference: BInputSet -> AInputSet -> BInputSet."), printed);
    assertTrue(printed.contains("Input groups cannot be nested, including across sections (see ClaimInfoDV.pcf)."),
        printed);
    Path expressions = out.resolve("pcfc/expressions");
    String dv = Files.readString(expressions.resolve("ClaimInfoDVExpressions.gs"));
    // No parameterless expression method may use VALUE; the ReflectCondition value method must
    // take VALUE typed as typekey.Priority.
    assertFalse(dv.matches("(?s).*function \\w+\\(\\) : [\\w.]+ \\{\\n[^}]*VALUE.*"), dv);
    assertTrue(dv.matches("(?s).*'value' attribute on ReflectCondition[^\\n]*\\n"
        + " *public function value_\\d+\\(VALUE : typekey.Priority\\).*"), dv);
    // A comment inside an expression is carried over into the generated return statement.
    assertTrue(dv.contains("return // a flagged claim\nclaim.Flagged\n"), dv);
    assertTrue(dv.contains("'value' attribute on ContactInput (id=Reporter_Input) at ContactTemplate.xml"), dv);
    assertTrue(dv.matches("(?s).*'value' attribute on Choice \\(id=Pick\\)[^\\n]*\\n *public function defaultSetter_.*"), dv);
    // The special symbols become typed parameters: act when sorting, CheckedValue in row actions,
    // and node as Object in tree labels.
    assertTrue(Files.readString(expressions.resolve("ActivitiesLVExpressions.gs"))
        .matches("(?s).*function sortBy_\\d+\\(act : entity.Activity\\).*"));
    assertTrue(Files.readString(expressions.resolve("ActivityPopupExpressions.gs"))
        .matches("(?s).*function checkedRowAction_\\d+\\(CheckedValue : entity.Activity\\).*"));
    assertTrue(Files.readString(expressions.resolve("NotesTreeLVExpressions.gs"))
        .matches("(?s).*function containerLabel_\\d+\\(node : java.lang.Object\\).*"));
  }

  @Test
  public void regeneratesTheFilesAnUpdatedSharedSectionReaches() throws IOException {
    // The test works on a copy so that editing NoteDV.default.pcf does not change the shared
    // examples tree.
    Path root = copy(EXAMPLES, _tmp.resolve("tree"));
    Path out = _tmp.resolve("out");
    Path noteDv = root.resolve("app-cc/cc/config/web/pcf/claim/NoteDV.default.pcf");
    Files.writeString(noteDv, Files.readString(noteDv).replace("&quot;Subject&quot;", "&quot;Note subject&quot;"));
    for (String algorithm : List.of("full", "fast")) {
      // A full build comes first for each algorithm; deleting the output then makes sure that
      // whatever the incremental run writes is all that is present.
      host(root, out);
      delete(out);
      String printed = host(root, out, "updated=" + noteDv, "dependencyTrackingAlgorithm=" + algorithm);
      // Only the seven files that the edited section reaches are regenerated, and this must hold
      // for both dependency-tracking algorithms.
      assertEquals(Set.of("NewNoteReviewScreen.gs", "NewNoteSubjectScreen.gs", "NoteDV.gs", "NoteDV_default.gs",
          "NoteDV_readonly.gs", "NoteDetailPopup.gs", "NoteTestPage.gs"), names(out.resolve("pcf")), algorithm + printed);
      assertTrue(new String(Files.readAllBytes(out.resolve("pcfc/config/NoteDV_default.pcfc")), StandardCharsets.UTF_8)
          .contains("Note subject"), printed);
    }
  }

  @Test
  public void removesObsoleteOutputsOnRebuildAndTheOutputsOfDeletedFiles() throws IOException {
    Path root = copy(EXAMPLES, _tmp.resolve("tree"));
    Path claim = root.resolve("app-cc/cc/config/web/pcf/claim");
    // An extra entry point is added so that deleting it later also tests removal of outputs that
    // come from an EntryPoint.
    Files.writeString(claim.resolve("BookEntry.pcf"), "<PCF><EntryPoint id=\"BookEntry\""
        + " location=\"ClaimSummary(claim)\"><EntryPointParameter locationParam=\"claim\" type=\"Claim\"/></EntryPoint></PCF>");
    Path out = _tmp.resolve("out");
    host(root, out);
    // These planted files match no PCF, so a rebuild must delete exactly these two and print one
    // Deleted line for each.
    Files.writeString(out.resolve("pcf/Obsolete.gs"), "");
    Files.writeString(out.resolve("pcfc/config/Obsolete.pcfc"), "");
    Map<Path, byte[]> before = contents(out);
    String rebuilt = host(root, out, "rebuild=true");
    assertEquals(before.size() - 2, contents(out).size(), rebuilt);
    assertEquals(lines(rebuilt, "Deleted"),
        List.of("Deleted " + out.resolve("pcf/Obsolete.gs"), "Deleted " + out.resolve("pcfc/config/Obsolete.pcfc")));

    List<Path> deleted = List.of(claim.resolve("BookEntry.pcf"), claim.resolve("ClaimGroup.pcf"),
        claim.resolve("ClaimSummary.pcf"), claim.resolve("NoteDV.readonly.pcf"));
    for (Path file : deleted) {
      Files.delete(file);
    }
    before = contents(out);
    // An empty updated list together with the deleted files tells the run to remove only the
    // outputs of those four files.
    String printed = host(root, out, "updated=", "deleted=" + deleted.stream().map(Path::toString)
        .collect(Collectors.joining(File.pathSeparator)));
    assertFalse(printed.contains("WARNING"), printed);
    Set<String> gone = new TreeSet<>();
    before.keySet().stream().filter(file -> !Files.exists(file)).forEach(file -> gone.add("Deleted " + file));
    // Every file that vanished must have a matching Deleted line, with no missing or extra ones.
    assertEquals(gone, Set.copyOf(lines(printed, "Deleted")));
    // Deleting ClaimGroup also removes its menu item class, and the entry point's outputs are a
    // compiled config plus an expressions class.
    assertEquals(Set.of("BookEntryEntryPoint.pcfc", "BookEntryEntryPointExpressions.gs", "ClaimGroup.gs",
        "ClaimGroup.java", "ClaimGroup.pcfc", "ClaimGroupExpressions.gs",
        "ClaimGroupMenuItem.gs", "ClaimSummary.gs", "ClaimSummary.java", "ClaimSummary.pcfc", "ClaimSummaryExpressions.gs",
        "ClaimSummary_TemplatePanel1.gst", "NoteDV_readonly.gs", "NoteDV_readonly.java", "NoteDV_readonly.pcfc",
        "NoteDV_readonlyExpressions.gs"), gone.stream().map(line -> Paths.get(line).getFileName().toString())
        .collect(Collectors.toSet()));
  }

  private static String host(Path root, Path out, String... more) throws IOException {
    return printed(() -> new PCFCombinedCodegen(CodegenHost.config(args(root, out, more))).generate());
  }

  private static String[] args(Path root, Path out, String... more) {
    // Full and test codegen are on by default; the error and compile fixtures are single
    // directories passed as they are, and the extra arguments come last.
    List<String> args = new ArrayList<>(List.of("out=" + out, "appCode=cc", "fullCodegen=true", "testCodegen=true",
        "src=" + (root == ERRANT || root == COMPILE ? root.toString()
            : SRC_DIRS.stream().map(dir -> root.resolve(dir).toString()).collect(Collectors.joining(File.pathSeparator)))));
    args.addAll(List.of(more));
    return args.toArray(new String[0]);
  }

  /**
   * A Runnable that may throw IOException, so generate can be passed as a lambda.
   */
  private interface Run {
    void run() throws IOException;
  }

  /**
   * Output is captured in UTF-8, and the original System.out comes back in finally even when the
   * run throws.
   */
  private static String printed(Run run) throws IOException {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
    try {
      run.run();
    } finally {
      System.setOut(out);
    }
    return bytes.toString(StandardCharsets.UTF_8);
  }

  private static List<String> lines(String printed, String prefix) {
    return printed.lines().filter(line -> line.startsWith(prefix)).collect(Collectors.toList());
  }

  /**
   * Visits configs depth first, through nested config fields and through the config lists of each
   * field's elements.
   */
  private static void collectElements(CompiledPCFProtos.Config config, List<String> elements) {
    elements.add(config.getPcfElementName() + ":" + config.getId());
    for (CompiledPCFProtos.Field field : config.getFieldList()) {
      if (field.hasConfig()) {
        collectElements(field.getConfig(), elements);
      }
      for (CompiledPCFProtos.Element element : field.getElementList()) {
        element.getConfigList().forEach(child -> collectElements(child, elements));
      }
    }
  }

  private static Set<String> names(Path dir) throws IOException {
    // Lists one level only; the TreeSet gives a sorted set that compares by content.
    try (Stream<Path> files = Files.list(dir)) {
      return files.map(file -> file.getFileName().toString()).collect(Collectors.toCollection(TreeSet::new));
    }
  }

  private static Map<Path, byte[]> contents(Path dir) throws IOException {
    // Walks the tree recursively and keys the map by full path, so two snapshots can be compared
    // file by file.
    Map<Path, byte[]> contents = new TreeMap<>();
    try (Stream<Path> files = Files.walk(dir)) {
      for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        contents.put(file, Files.readAllBytes(file));
      }
    }
    return contents;
  }

  private static Path copy(Path from, Path to) throws IOException {
    try (Stream<Path> files = Files.walk(from)) {
      for (Path file : (Iterable<Path>) files::iterator) {
        // Files.walk lists each directory before what it holds, so copying a directory creates it
        // empty before its files are copied into it.
        Files.copy(file, to.resolve(from.relativize(file).toString()));
      }
    }
    return to;
  }

  private static void delete(Path dir) throws IOException {
    try (Stream<Path> files = Files.walk(dir)) {
      // Reverse order puts children before their parents, so every directory is empty when it is
      // deleted, the root included.
      for (Path file : (Iterable<Path>) files.sorted((a, b) -> b.compareTo(a))::iterator) {
        Files.delete(file);
      }
    }
  }
}
