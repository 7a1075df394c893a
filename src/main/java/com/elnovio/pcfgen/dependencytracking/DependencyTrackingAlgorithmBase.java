/*
 * Computes the set of file paths affected by a change. computeUpdatedFiles stores the node map and
 * a fresh result set, adds the updated paths, and passes each updated node and each deleted path
 * to the subclass hooks. It calls addAdditionalFiles last, so subclasses can act on flags set
 * during the earlier steps. The protected helpers add groups of files looked up in the node map's
 * source map, and they judge a deleted path by its file name alone.
 */
package com.elnovio.pcfgen.dependencytracking;

import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFUtil;
import com.elnovio.pcfgen.nodes.Popup;

import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashSet;

public abstract class DependencyTrackingAlgorithmBase {
  protected IPCFNodeMap _nodeMap;
  protected Collection<Path> _result;

  public Collection<Path> computeUpdatedFiles(IPCFNodeMap nodeMap,
                                              Collection<Path> updated,
                                              Collection<Path> deleted) {
    _nodeMap = nodeMap;
    // A LinkedHashSet keeps the updated paths first, in insertion order, and collapses a path that
    // several rules add into a single entry.
    _result = new LinkedHashSet<Path>();

    // direct update paths contained in updated collection
    _result.addAll(updated);

    // indirect update paths based on updated files
    processUpdatedFiles(updated);

    // indirect update paths based on deleted files
    processRemovedFiles(deleted);

    // piece of general logic, which doesn't depend on nature of updated or deleted files
    addAdditionalFiles();
    return _result;
  }

  protected abstract void processUpdatedFile(PCFNode updatedFile);

  protected abstract void processRemovedFile(Path removedFile);

  protected abstract void addAdditionalFiles();

  private void processUpdatedFiles(Collection<Path> updated) {
    // Paths are turned into ids through the source map, and each id is looked up as a node, so the
    // hooks receive parsed nodes rather than paths.
    Collection<String> updatedIds = PCFUtil.getPCFIds(updated, _nodeMap.getSourceMap());
    for (String updatedId : updatedIds) {
      PCFNode pcfNode = _nodeMap.getNode(updatedId);
      processUpdatedFile(pcfNode);
    }
  }

  private void processRemovedFiles(Collection<Path> deleted) {
    for (Path removedPath : deleted) {
      processRemovedFile(removedPath);
    }
  }

  protected void addAllFilesReferencingSharedSection(PCFNode updatedFile) {
    _result.addAll(_nodeMap.getSourceMap().getFilesReferencingSharedSection(updatedFile.getId()));
  }

  protected void addAllFilesReferencingSharedSection(Path removedFile) {
    _result.addAll(_nodeMap.getSourceMap().getFilesReferencingSharedSection(determineSharedSectionName(removedFile)));
  }

  private static final String[] NON_LOCATION_SUFFIXES = {
    "AcceleratedMenuActions", "Chart", "CV", "DV", "InfoBar", "InputGroup", "InputSet", "LV",
    "MenuActions", "MenuItemSet", "MenuLinks", "MenuTree", "PanelSet", "Section", "RowSet",
    "TabBar", "ToolbarButtonSet", "WizardStepGroup", "WizardStepSet"};

  /**
   * This test uses the name only. FooLV.pcf gives FooLV, which ends in LV, so the result is false.
   * FooPopup.pcf gives FooPopup, so the result is true. A name without a dot yields an empty id,
   * which matches no suffix and so counts as a possible location.
   */
  protected boolean mightBeLocationPath(Path removedPath) {
    String possibleId = getPossibleIdFromPath(removedPath);
    for (String suffix : NON_LOCATION_SUFFIXES) {
      if (possibleId.endsWith(suffix)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Takes the file name up to its first dot, so Foo.bar.pcf gives Foo. A name with no dot gives an
   * empty string.
   */
  protected String getPossibleIdFromPath(Path removedPath) {
    String fileName = removedPath.getFileName().toString();
    int dotIndex = fileName.indexOf('.');
    return dotIndex >= 0 ? fileName.substring(0, dotIndex) : "";
  }

  // a modal section file name contains exactly two dots
  protected boolean isModalSectionPath(Path removedPath) {
    // Foo.Bar.pcf has a dot after Foo and one after Bar and no third, so the result is true.
    // Foo.pcf and Foo.a.b.pcf both give false.
    String fileName = removedPath.getFileName().toString();
    int firstDot = fileName.indexOf('.');
    if (firstDot != -1) {
      int secondDot = fileName.indexOf('.', firstDot + 1);
      if (secondDot != -1) {
        return fileName.indexOf('.', secondDot + 1) == -1;
      }
    }
    return false;
  }

  /**
   * Uses the text before the first dot. Shown callers reach this only after isModalSectionPath has
   * found dots in the name.
   */
  private String determineSharedSectionName(Path removedFile) {
    String fileName = removedFile.getFileName().toString();
    int firstDot = fileName.indexOf('.');
    return fileName.substring(0, firstDot);
  }

  protected void addAllTabBars() {
    _result.addAll(_nodeMap.getSourceMap().getTabBarFiles());
  }

  protected void possiblyAddFilesReferencingPopup(PCFNode updatedFile) {
    if (updatedFile instanceof Popup) {
      addFilesReferencingPopup(updatedFile.getId());
    }
  }

  /**
   * A deleted file has no node to test with instanceof, so the popup id is guessed from the file
   * name.
   */
  protected void possiblyAddFilesReferencingPopup(Path removedFile) {
    String possibleId = getPossibleIdFromPath(removedFile);
    if (possibleId.endsWith("Popup")) {
      addFilesReferencingPopup(possibleId);
    }
  }

  private void addFilesReferencingPopup(String popupId) {
    _result.addAll(_nodeMap.getSourceMap().getFilesUsingPopupAsPicker(popupId));
  }
}
