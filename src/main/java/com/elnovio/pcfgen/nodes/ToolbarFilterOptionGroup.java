/*
 * Plain PCFNode grouping toolbar filter options, with no added behaviour.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class ToolbarFilterOptionGroup extends PCFNode
{
}
