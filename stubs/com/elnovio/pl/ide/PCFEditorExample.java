// Stand-in for the editor that hosts pcfgen's IDE API (outside this project): it does the editor's part only,
// loading a PCF tree, picking an element and asking PCFCodegenAPI for its scope symbols and verification issues.
package com.elnovio.pl.ide;

import com.elnovio.pcf.api.IPCFCodegenAPI;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.IScopeSymbol;
import com.elnovio.pcf.api.IVerificationError;
import com.elnovio.pcf.schema.XmlFindUtil;
import com.elnovio.pcfgen.api.PCFCodegenAPI;
import com.elnovio.pcfgen.api.internal.DefaultPCFSourceMap;
import com.elnovio.simplexml.api.IXmlElement;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the four source folders under the root given as argument, picks the cell {@code Subject} inside the
 * {@code RowIterator} of {@code ClaimNotesLV}, and prints the symbols in scope there, with and without iterator
 * symbols, and the issues of verifying {@code ClaimNotesLV}.
 */
public class PCFEditorExample {

  public static void main(String[] args) throws IOException {
    Path root = Paths.get(args[0]);
    List<Path> srcDirs = new ArrayList<>();
    for (String dir : List.of("platform/pl", "app-cc/cc", "app-cc/cc-gunit", "app-cc/cc-test")) {
      srcDirs.add(root.resolve(dir).resolve("config/web/pcf"));
    }
    IPCFSourceMap sourceMap = new DefaultPCFSourceMap("cc", root, srcDirs, null, null);
    IXmlElement<?> listView = sourceMap.loadNode("ClaimNotesLV").iterator().next();
    IXmlElement<?> cell = XmlFindUtil.findById(listView, "Subject");

    IPCFCodegenAPI api = new PCFCodegenAPI();
    for (boolean includeIteratorSymbols : new boolean[] {true, false}) {
      System.out.println("Symbols in scope at " + cell.getName() + " " + cell.getAttribute("id")
          + (includeIteratorSymbols ? ", iterator symbols included:" : ", iterator symbols left out:"));
      for (IScopeSymbol symbol : api.determineScopeSymbols(cell, includeIteratorSymbols)) {
        System.out.println("  " + symbol.getName() + " : " + symbol.getTypeName());
      }
    }
    List<IVerificationError> issues = api.verifyPCFConfig(listView, sourceMap, null).getIssues();
    System.out.println("Issues of ClaimNotesLV: " + issues.size());
    for (IVerificationError issue : issues) {
      System.out.println("  " + issue.getSeverity() + ": " + issue.getFullMessage());
    }
  }
}
