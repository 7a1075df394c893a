/*
 * Checks a row set: its id must carry the "RowSet" suffix and its row ids are verified. Grow cells
 * must also be used the same way in every mode, that is in every RowSet variant that shares this
 * id.
 */
package com.elnovio.pcfgen.verifier.elements;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeFindUtil;
import com.elnovio.pcfgen.nodes.Cell;
import com.elnovio.pcfgen.nodes.RowSet;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Verification specific to the Row Set.
 */
public class RowSetVerifier extends SectionVerifier<RowSet> {

  @Override
  protected void verifySelf() {
    super.verifySelf();
    verifyIdSuffix("RowSet");
    RowVerifier.verifyRowIds(_element, _results);
    verifyConsistentGrowAcrossModes();
  }

  private void verifyConsistentGrowAcrossModes() {
    // All nodes registered under this id are fetched, and only the RowSet variants among them are
    // kept.
    List<PCFNode> modalNodes = _context.getNodeMap().getModalNodes(_element.getId());
    List<RowSet> rowSetModes = modalNodes.stream()
        .filter(node -> node instanceof RowSet)
        .map(RowSet.class::cast)
        .collect(Collectors.toList());

    // This counts the modes that have at least one growing Cell at any depth.
    int containsGrow = 0;
    for (RowSet set : rowSetModes) {
      if (PCFNodeFindUtil.findDescendants(set, Cell.class).stream().anyMatch(Cell::isGrow)) {
        containsGrow++;
      }
    }

    // The error is raised only when some modes grow and others do not. For example, with three
    // modes and one growing there is an error, but with none or all three growing there is not.
    if (containsGrow > 0 && containsGrow != rowSetModes.size()) {
      _results.addError(_element,
          "Java.Web.PCFVerification.RowSetWidget.InconsistentGrowAcrossModes"
      );
    }
  }

  @Override
  protected String getIdSuffix() {
    return "RowSet";
  }

}
