/*
 * Supplies verifiers with the node map for lookups and the progress indicator, which
 * ElementVerifier allows to be null.
 */
package com.elnovio.pcfgen.verifier;

import com.elnovio.pcf.api.IProgressIndicator;
import com.elnovio.pcfgen.IPCFNodeMap;

public interface VerifyContext {
  public IPCFNodeMap getNodeMap();
  public IProgressIndicator getProgressIndicator();
}
