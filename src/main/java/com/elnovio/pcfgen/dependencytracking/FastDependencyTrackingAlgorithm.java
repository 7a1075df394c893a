/*
 * A narrow rule set for dependency tracking. An updated location adds the files of its parent
 * chain, the files that use it as a popup picker and, for a location group, the files of the
 * locations it references. An updated modal section adds the files that reference it. Any location
 * change, whether updated or a deleted file that might be one, sets a flag that adds all tab bar
 * files at the end.
 */
package com.elnovio.pcfgen.dependencytracking;

import com.elnovio.pcfgen.LocationRefExpression;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodePredicates;
import com.elnovio.pcfgen.nodes.Location;
import com.elnovio.pcfgen.nodes.LocationGroup;
import com.elnovio.pcfgen.nodes.LocationRef;

import java.nio.file.Path;

public class FastDependencyTrackingAlgorithm extends DependencyTrackingAlgorithmBase {

  /**
   * Set by processUpdatedFile or processRemovedFile and read once in addAdditionalFiles, so tab
   * bars are added once per run.
   */
  private boolean _addAllTabBars = false;

  @Override
  protected void processUpdatedFile(PCFNode updatedFile) {
    if (updatedFile instanceof Location) {
      _addAllTabBars = true;

      addAllParentLocations((Location) updatedFile);

      possiblyAddFilesReferencingPopup(updatedFile);

      possiblyAddReferencedChildrenOfLocationGroup(updatedFile);
    } else if (PCFNodePredicates.isModalSectionBase().apply(updatedFile)) {
      addAllFilesReferencingSharedSection(updatedFile);
    }
  }

  @Override
  protected void processRemovedFile(Path removedFile) {
    if (mightBeLocationPath(removedFile)) {
      _addAllTabBars = true;

      possiblyAddFilesReferencingPopup(removedFile);
    } else if (isModalSectionPath(removedFile)) {
      addAllFilesReferencingSharedSection(removedFile);
    }
  }

  @Override
  protected void addAdditionalFiles() {
    if (_addAllTabBars) {
      addAllTabBars();
    }
  }

  protected void addAllParentLocations(Location location) {
    // Parents without a parse path are skipped, so only ancestors backed by a file enter the
    // result.
    for (Location parent : location.getParentChain(_nodeMap)) {
      Path parentPath = parent.getXmlNode().getParseLocation().getPath();
      if (parentPath != null) {
        _result.add(parentPath);
      }
    }
  }

  private void possiblyAddReferencedChildrenOfLocationGroup(PCFNode updatedFile) {
    if (!(updatedFile instanceof LocationGroup)) {
      return;
    }
    // A reference with no expression, or one that resolves to no node, adds nothing.
    for (LocationRef locationRef : updatedFile.getDescendantsOfType(LocationRef.class)) {
      LocationRefExpression refExpression = locationRef.getLocationRefExpression();
      if (refExpression != null) {
        PCFNode location = refExpression.resolveReference(_nodeMap);
        if (location != null) {
          _result.add(location.getParseLocation().getPath());
        }
      }
    }
  }
}
