package com.elnovio.pcfgen;

/**
 * Represents a node in this PCF file that refers to some particular node in another file.
 */
public interface OtherFileRefNode {
  /**
   * Null entries, and references that resolve to null, are skipped when testable configs are
   * collected.
   */
  public Iterable<? extends PCFReference> getReferences(IPCFNodeMap nodeMap);
}
