/*
 * A broad rule set for dependency tracking. Any updated location, or any deleted file whose name
 * might be a location, makes the run add every location file and every tab bar file. Updated or
 * removed modal sections add the files that reference them, and popups add the files that use them
 * as pickers.
 */
package com.elnovio.pcfgen.dependencytracking;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodePredicates;
import com.elnovio.pcfgen.nodes.Location;

import java.nio.file.Path;

public class FullDependencyTrackingAlgorithm extends DependencyTrackingAlgorithmBase {

  /**
   * Only raised, never cleared, within a run, and checked in addAdditionalFiles.
   */
  private boolean _addAllLocations = false;

  @Override
  protected void processUpdatedFile(PCFNode updatedFile) {
    if (updatedFile instanceof Location) {
      _addAllLocations = true;

      possiblyAddFilesReferencingPopup(updatedFile);
    } else if (PCFNodePredicates.isModalSectionBase().apply(updatedFile)) {
      addAllFilesReferencingSharedSection(updatedFile);
    }
  }

  @Override
  protected void processRemovedFile(Path removedFile) {
    if (mightBeLocationPath(removedFile)) {
      _addAllLocations = true;
      possiblyAddFilesReferencingPopup(removedFile);
    } else if (isModalSectionPath(removedFile)) {
      addAllFilesReferencingSharedSection(removedFile);
    }
  }

  @Override
  protected void addAdditionalFiles() {
    if (_addAllLocations) {
      addAllLocations();

      addAllTabBars();
    }
  }

  private void addAllLocations() {
    _result.addAll(_nodeMap.getSourceMap().getLocationFiles());
  }
}
