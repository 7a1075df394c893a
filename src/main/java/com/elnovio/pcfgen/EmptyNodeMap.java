/*
 * Stateless singleton node map with no nodes and no source map. getNode and
 * getNodeTransformationException return null and getAllNodes returns an immutable empty list.
 * getSourceMap and the modal and duplicate-id lookups throw UnsupportedOperationException, whereas
 * DefaultNodeMap returns its source map.
 */
package com.elnovio.pcfgen;

import com.google.common.collect.Multimap;
import com.elnovio.pcf.api.IPCFSourceMap;
import com.elnovio.simplexml.api.IXmlElement;

import java.util.Collections;
import java.util.List;

public enum EmptyNodeMap implements IPCFNodeMap {
    INSTANCE;

    public PCFNode getNode(String pcfId) {
        return null;
    }

    public List<PCFNode> getAllNodes(String pcfId) {
        return Collections.emptyList();
    }

    public List<PCFNode> getModalNodes(String pcfId) {
        throw new UnsupportedOperationException();
    }

    public IPCFSourceMap getSourceMap() {
        throw new UnsupportedOperationException();
    }

    public Multimap<String, PCFNode> getNodesWithDuplicateIds() {
        throw new UnsupportedOperationException();
    }

    public Exception getNodeTransformationException(IXmlElement element) {
        return null;
    }
}
