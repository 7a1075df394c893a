/*
 * Picks a dependency-tracking algorithm and runs it to find the files affected by a set of updated
 * and deleted files.
 */
package com.elnovio.pcfgen.dependencytracking;

import com.elnovio.pcfgen.IPCFNodeMap;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;

public class DependencyTracker {
  public static enum AlgorithmType {full, fast}

  public static Collection<Path> computeAffectedFiles(IPCFNodeMap nodeMap,
                                                      Collection<Path> updated,
                                                      Collection<Path> deleted,
                                                      AlgorithmType algorithmType) {
    // Null collections become empty sets, so the algorithms can iterate both without null checks.
    updated = updated == null ? Collections.<Path>emptySet() : updated;
    deleted = deleted == null ? Collections.<Path>emptySet() : deleted;
    // A new instance is made for each call, and any value other than fast, including null, selects
    // the full algorithm.
    DependencyTrackingAlgorithmBase algorithm =
      algorithmType == AlgorithmType.fast ? new FastDependencyTrackingAlgorithm() : new FullDependencyTrackingAlgorithm();
    return algorithm.computeUpdatedFiles(nodeMap, updated, deleted);
  }
}
