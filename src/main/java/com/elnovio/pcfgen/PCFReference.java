/*
 * Declares a single operation that turns a reference into a PCFNode, using the node map supplied
 * by the caller.
 */
package com.elnovio.pcfgen;

public interface PCFReference {
  public PCFNode resolveReference(IPCFNodeMap nodeMap);
}
