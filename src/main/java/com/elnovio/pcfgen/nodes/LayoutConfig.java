package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

/**
 * The PCFGen representation of the &lt;LayoutConfig&gt; tag.
 */
public class LayoutConfig extends PCFNode {
}
