/*
 * An end-to-end test of the smoke-test generator's command-line entry point on a copy of the
 * examples tree. It copies only the directories and .pcf files into a temp root, and points the
 * generator at that root through the pcfgen.root system property. It runs main twice, capturing
 * standard output each time. The first run must report new files and write the expected classes.
 * The second run must report nothing new or changed and leave the content the same.
 */
package com.elnovio.pcfgen;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The start: smoke-test classes of the example tree, one per top-level PCF and per mode, written only when new or changed.
 */
public class PCFTestCodeGeneratorMainTest {

  @Test
  public void writesSmokeTestClassesOfTheExampleTreeOnlyWhenNewOrChanged(@TempDir Path root) throws IOException {
    // Only directories and .pcf files are copied, so the generated directory starts out empty.
    copyTree(Paths.get("examples"), root);
    // The property is cleared in the finally block so that later tests in the same JVM do not see
    // this root.
    System.setProperty("pcfgen.root", root.toString());
    try {
      String firstRun = runMain();
      Path generated = root.resolve("app-cc/cc-test/generated/pcftest");
      assertTrue(firstRun.contains("NEW: " + generated.resolve("ClaimSummary.java").toAbsolutePath()), firstRun);
      // The example tree yields 13 generated Java files; this count must change if the examples
      // do.
      assertTrue(firstRun.contains("Generated 13 Java files"), firstRun);

      String page = Files.readString(generated.resolve("ClaimSummary.java"));
      assertTrue(page.contains("public class ClaimSummary extends PCFLocation {"), page);
      assertTrue(page.contains("public pcftest.ClaimSummary.ClaimSummaryScreen getClaimSummaryScreen()"), page);

      // A mode variant is generated as a class named with an underscore that extends the base
      // class.
      String modal = Files.readString(generated.resolve("NoteDV_readonly.java"));
      assertTrue(modal.contains("public class NoteDV_readonly extends NoteDV {"), modal);

      String listView = Files.readString(generated.resolve("ClaimNotesLV.java"));
      // A list view exposes its rows through a paged entries accessor and a nested entry row
      // class.
      assertTrue(listView.contains("public IteratorEntriesWithPaging<pcftest.ClaimNotesLV.entry> get_Entries()"), listView);
      assertTrue(listView.contains("public static class entry extends RowElement {"), listView);
      assertTrue(listView.contains("public DateElement getDate()"), listView);

      String secondRun = runMain();
      // No output line may be marked NEW or CHANGED on an unchanged tree, and the page file must
      // be the same as after the first run.
      assertFalse(secondRun.contains("NEW:") || secondRun.contains("CHANGED:"), secondRun);
      assertEquals(page, Files.readString(generated.resolve("ClaimSummary.java")));
    } finally {
      System.clearProperty("pcfgen.root");
    }
  }

  /**
   * Swaps System.out for a UTF-8 buffer and restores the original in finally, so a failing run
   * does not leave output redirected.
   */
  private static String runMain() throws IOException {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
    try {
      PCFTestCodeGeneratorMain.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    return bytes.toString(StandardCharsets.UTF_8);
  }

  private static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> files = Files.walk(from)) {
      for (Path file : (Iterable<Path>) files::iterator) {
        // The relative path is converted to a string before it is resolved against the target
        // root.
        Path target = to.resolve(from.relativize(file).toString());
        if (Files.isDirectory(file)) {
          Files.createDirectories(target);
        } else if (file.toString().endsWith(".pcf")) {
          Files.copy(file, target);
        }
      }
    }
  }
}
