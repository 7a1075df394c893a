package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

/**
 * Gosu code of a location; its text goes into the location's scope class.
 */
public class Code extends PCFNode {
}
