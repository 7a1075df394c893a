/*
 * Tests the IDE-facing API against a small PCF tree under the test resources. A source map is
 * built over that tree, and top-level elements are loaded from it by id. The first test walks to a
 * cell inside a row iterator and checks the symbols in scope there. The second checks that
 * verification returns no issues for one PCF and a single located issue for another.
 */
package com.elnovio.pcfgen.api;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.IScopeSymbol;
import com.elnovio.pcf.api.IVerificationError;
import com.elnovio.pcfgen.api.internal.DefaultPCFSourceMap;
import com.elnovio.simplexml.api.IXmlElement;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The IDE API on a small PCF tree: scope symbols at a cell inside a row iterator, and verification of a PCF.
 */
public class PCFCodegenAPITest {
  private static final Path ROOT = Paths.get("src/test/resources/pcfide");

  private final PCFCodegenAPI _api = new PCFCodegenAPI();

  @Test
  public void symbolsInScopeAtACellInsideAnIteratorWithAndWithoutIteratorSymbols() throws IOException {
    // These child indexes follow the layout of the NotesLV resource file: they lead from the list
    // view into its row iterator and down to a cell.
    IXmlElement<?> cell = topLevel(sourceMap(), "NotesLV").getChildren().get(1).getChildren().get(0).getChildren().get(0);
    // With iterator symbols included, the row variable comes first, followed by the PCF's own
    // variable and then the built-in symbols, each shown as "name : type".
    assertEquals(List.of("note : entity.Note", "notes : Note[]", "InEditMode : boolean", "CurrentLocation : pcf.api.Location"),
        names(_api.determineScopeSymbols(cell, true)));
    // Without iterator symbols, only the row variable is dropped and the order of the rest is
    // unchanged.
    assertEquals(List.of("notes : Note[]", "InEditMode : boolean", "CurrentLocation : pcf.api.Location"),
        names(_api.determineScopeSymbols(cell, false)));
  }

  @Test
  public void verifyReturnsTheIssuesOfAPCFWithAMistakeAndNoneForACleanOne() throws IOException {
    IPCFSourceMap sourceMap = sourceMap();
    assertEquals(List.of(), _api.verifyPCFConfig(topLevel(sourceMap, "NotesLV"), sourceMap, null).getIssues());

    List<IVerificationError> issues = _api.verifyPCFConfig(topLevel(sourceMap, "TwiceNotesLV"), sourceMap, null).getIssues();
    assertEquals(1, issues.size());
    assertTrue(issues.get(0).getFullMessage().contains("Subject"), issues.get(0).getFullMessage());
    assertEquals(8, issues.get(0).getElement().getParseLocation().getLineNumber());
  }

  private static IPCFSourceMap sourceMap() throws IOException {
    // The application code is "cc", the resource root serves as both root and the only source
    // directory, and the last two arguments are passed as null.
    return new DefaultPCFSourceMap("cc", ROOT, List.of(ROOT), null, null);
  }

  private static IXmlElement<?> topLevel(IPCFSourceMap sourceMap, String id) {
    // Takes the first element loaded for the id and assumes at least one exists.
    return sourceMap.loadNode(id).iterator().next();
  }

  private static List<String> names(List<IScopeSymbol> symbols) {
    List<String> names = new ArrayList<>();
    for (IScopeSymbol symbol : symbols) {
      names.add(symbol.getName() + " : " + symbol.getTypeName());
    }
    return names;
  }
}
