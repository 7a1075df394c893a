/*
 * Holds the node map and progress indicator given to its constructor. PCFVerifier.verify builds
 * one per call, and ElementVerifier accepts a null indicator.
 */
package com.elnovio.pcfgen.verifier;

import com.elnovio.pcf.api.IProgressIndicator;
import com.elnovio.pcfgen.IPCFNodeMap;

public class VerifyContextImpl implements VerifyContext {
  private IPCFNodeMap _nodeMap;
  private IProgressIndicator _progressIndicator;

  public VerifyContextImpl(IPCFNodeMap nodeMap, IProgressIndicator progress) {
    _nodeMap = nodeMap;
    _progressIndicator = progress;
  }

  @Override
  public IPCFNodeMap getNodeMap() {
    return _nodeMap;
  }

  @Override
  public IProgressIndicator getProgressIndicator() {
    return _progressIndicator;
  }
}
