/*
 * A marker interface over IPCFNode that adds no methods.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.IPCFNode;

public interface IMenuLinksTitleGettersAndSetters extends IPCFNode {
}
