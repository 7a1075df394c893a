/*
 * Looks up smoke test nodes by PCF id, their per-mode variants, and location groups.
 */
package com.elnovio.pcfgen.api;

import com.elnovio.pcfgen.SmokeTestNode;

import java.util.List;

public interface ISmokeTestNodeMap {
  public List<SmokeTestNode> getModalNodes(String pcfId);

  public SmokeTestNode getNode(String pcfId);

  public String getLocationGroupForLocation(String locationRef);
}
