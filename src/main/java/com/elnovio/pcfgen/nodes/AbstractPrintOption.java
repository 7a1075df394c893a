package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

/**
 * Base class for print options. See individual implementations for details.
 */

public abstract class AbstractPrintOption extends PCFNode {
}
