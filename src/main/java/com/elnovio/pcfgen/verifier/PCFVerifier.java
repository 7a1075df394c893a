/*
 * Entry point for verifying the PCF node that corresponds to an XML element. The static verify
 * builds fresh results, a node map over the given source map and a context holding the progress
 * indicator. It then picks the node for the element and runs its verifier tree. The instance
 * method lets callers reuse one context across several nodes.
 */
package com.elnovio.pcfgen.verifier;

import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.pcf.api.IProgressIndicator;
import com.elnovio.pcf.api.IVerifyResults;
import com.elnovio.pcf.api.internal.AbstractPCFSourceMap;
import com.elnovio.pcfgen.IPCFNodeMap;
import com.elnovio.pcfgen.PCFNode;
import com.elnovio.pcfgen.PCFNodeMap;
import com.elnovio.simplexml.api.IXmlElement;

/**
 * Root object for verification of PCF XML.
 */
public class PCFVerifier {
  private VerifyContext _verifyContext;

  public PCFVerifier(VerifyContext verifyContext) {
    _verifyContext = verifyContext;
  }

  public void verify(PCFNode node, VerifyResults verifyResults) {
    ElementVerifierFactory.verifierFor(node, _verifyContext, verifyResults).verify();
  }

  public static IVerifyResults verify(IXmlElement element, IPCFSourceMap sourceMap, IProgressIndicator progress) {
    VerifyResults results = new VerifyResults();
    IPCFNodeMap nodeMap = new PCFNodeMap(sourceMap);
    VerifyContextImpl verifyContext = new VerifyContextImpl(nodeMap, progress);
    PCFVerifier verifier = new PCFVerifier(verifyContext);

    // When no node matches, nothing is verified and the empty results are returned.
    PCFNode node = findNodeToVerify(element, nodeMap);
    if (node != null) {
      verifier.verify(node, results);
    }
    return results;
  }

  /**
   * Several nodes can share an id. The first one whose source XML was parsed from the same file
   * path as the element is chosen.
   */
  private static PCFNode findNodeToVerify(IXmlElement element, IPCFNodeMap nodeMap) {
    String id = AbstractPCFSourceMap.getRealNodeId(element);
    for (PCFNode node : nodeMap.getAllNodes(id)) {
      if (shouldVerify(element, node.getSourceXmlNodeIfAvailable())) {
        return node;
      }
    }
    return null;
  }

  private static boolean shouldVerify(IXmlElement originalElement, IXmlElement candidate) {
    return originalElement.getParseLocation().getPath().equals(candidate.getParseLocation().getPath());
  }
}
