/*
 * Adds no members to PCFNode; it differs from it only in type.
 */
package com.elnovio.pcfgen.nodes;

import com.elnovio.pcfgen.PCFNode;

public class ForwardCondition extends PCFNode {
}
