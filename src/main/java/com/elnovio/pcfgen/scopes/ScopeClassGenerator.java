/*
 * Builds an id for a top-level node. Entry points get "EntryPoint" appended, and the wildcard id
 * "*" becomes "allPagesEntryPoint". Every other node gets its modes' id suffix appended.
 */
package com.elnovio.pcfgen.scopes;

import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.nodes.EntryPoint;

public class ScopeClassGenerator {
  public static String getTopLevelId(PCFNode topLevelNode) {
    if (topLevelNode instanceof EntryPoint) {
      String id = topLevelNode.getId();
      if ("*".equals(id)) {
        id = "allPages";
      }
      return id + "EntryPoint";
    } else {
      return topLevelNode.getId() + topLevelNode.getModes().idSuffix();
    }
  }
}
